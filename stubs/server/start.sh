#!/usr/bin/env bash
# Starts the stand-in for the shop's three servers (shop_stub.py; for development and tests, not
# the real service) in the background.
#   bash stubs/server/start.sh DIR [DATAFILE]      (DATAFILE defaults to data.json beside this)
# Makes in DIR: a fresh self-signed certificate for the three host names (cert.pem, key.pem),
# a PKCS12 trust store holding it (truststore.p12, password "changeit"), a hosts file mapping the
# names to 127.0.0.1 (hosts), and then server.log and server.pid. The server listens on
# 127.0.0.1:443 (root needed) with the token of src/main/res/values/settings.xml.
# A JVM reaches it with: -Djdk.net.hosts.file=DIR/hosts -Djavax.net.ssl.trustStore=DIR/truststore.p12
#   -Djavax.net.ssl.trustStorePassword=changeit
# Stop it with: bash stubs/server/stop.sh DIR
set -euo pipefail

here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
repo="$(cd "$here/../.." && pwd)"
[ $# -ge 1 ] || { echo "usage: $0 DIR [DATAFILE]" >&2; exit 2; }
data="${2:-$here/data.json}"
[ -f "$data" ] || { echo "start.sh: no data file $data" >&2; exit 1; }
data="$(cd "$(dirname "$data")" && pwd)/$(basename "$data")"
mkdir -p "$1"
dir="$(cd "$1" && pwd)"
names=(api-b2b.shop.example service.shop.example api.example)
port=443

if [ -f "$dir/server.pid" ] && kill -0 "$(cat "$dir/server.pid")" 2>/dev/null; then
    echo "start.sh: a server is already running from $dir (pid $(cat "$dir/server.pid")); stop it first: bash $here/stop.sh $dir" >&2
    exit 1
fi

settings="$repo/src/main/res/values/settings.xml"
[ -f "$settings" ] || { echo "start.sh: missing $settings" >&2; exit 1; }
token="$(python3 - "$settings" <<'PY'
import sys, xml.etree.ElementTree as ET
node = ET.parse(sys.argv[1]).getroot().find("string[@name='authorization_token']")
print((node.text or "").strip() if node is not None else "")
PY
)"
[ -n "$token" ] || { echo "start.sh: no authorization_token string in $settings" >&2; exit 1; }

rm -f "$dir/cert.pem" "$dir/key.pem" "$dir/truststore.p12"
san="$(printf 'DNS:%s,' "${names[@]}")"
if ! openssl req -x509 -newkey rsa:2048 -nodes -days 30 \
        -keyout "$dir/key.pem" -out "$dir/cert.pem" \
        -subj "/CN=${names[0]}" -addext "subjectAltName=${san%,}" >"$dir/openssl.log" 2>&1; then
    cat "$dir/openssl.log" >&2; echo "start.sh: openssl failed" >&2; exit 1
fi
chmod 600 "$dir/key.pem"
if ! keytool -importcert -noprompt -alias shop-stub -file "$dir/cert.pem" \
        -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit >"$dir/keytool.log" 2>&1; then
    cat "$dir/keytool.log" >&2; echo "start.sh: keytool failed" >&2; exit 1
fi
echo "127.0.0.1 ${names[*]}" >"$dir/hosts"

nohup python3 -u "$here/shop_stub.py" --data "$data" --host 127.0.0.1 --port "$port" \
    --cert "$dir/cert.pem" --key "$dir/key.pem" --token "$token" \
    >"$dir/server.log" 2>&1 </dev/null &
pid=$!
echo "$pid" >"$dir/server.pid"

# Wait (10 s at most) until a TLS handshake with the new certificate succeeds.
deadline=$((SECONDS + 10))
until python3 - "$dir/cert.pem" "$port" "${names[0]}" 2>/dev/null <<'PY'
import socket, ssl, sys
context = ssl.create_default_context(cafile=sys.argv[1])
with socket.create_connection(("127.0.0.1", int(sys.argv[2])), timeout=2) as sock:
    context.wrap_socket(sock, server_hostname=sys.argv[3]).close()
PY
do
    if ! kill -0 "$pid" 2>/dev/null || [ $SECONDS -ge $deadline ]; then
        kill "$pid" 2>/dev/null || true
        rm -f "$dir/server.pid"
        echo "start.sh: the server did not come up on 127.0.0.1:$port; its log:" >&2
        cat "$dir/server.log" >&2
        exit 1
    fi
    sleep 0.2
done
echo "shop stub running (pid $pid) on https://127.0.0.1:$port for ${names[*]}; files in $dir"
