#!/usr/bin/env bash
# Stops the stand-in server that start.sh started from DIR.
#   bash stubs/server/stop.sh DIR
set -euo pipefail
[ $# -eq 1 ] || { echo "usage: $0 DIR" >&2; exit 2; }
pidfile="$1/server.pid"
if [ ! -f "$pidfile" ]; then
    echo "stop.sh: no $pidfile, nothing to stop"
    exit 0
fi
pid="$(cat "$pidfile")"
# Only a process that is this stub (the pid may have been reused since).
if kill -0 "$pid" 2>/dev/null && tr '\0' ' ' <"/proc/$pid/cmdline" | grep -q 'shop_stub\.py'; then
    kill "$pid"
    for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
    if kill -0 "$pid" 2>/dev/null; then kill -9 "$pid"; fi
    echo "shop stub (pid $pid) stopped"
else
    echo "stop.sh: pid $pid is not running the shop stub"
fi
rm -f "$pidfile"
