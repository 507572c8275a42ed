#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for here (run by Maven in `initialize`):
# unpack the AARs listed in $1 (their classes go onto the class path, target/classes), then run
# Debian's aapt over the app's and the libraries' resources. It leaves R sources for the app
# (target/generated-sources/r-app) and for the libraries (r-libs), the resource table
# target/resources.ap_, and the file through which Robolectric finds that table.
set -euo pipefail
cd "$(dirname "$0")/.."
list=$1
t=target
aars=$t/aars
mkdir -p "$aars" "$t/classes"

# unpack each AAR once per change of the list; its classes and libs join target/classes
if [ ! -f "$aars/.done" ] || [ "$list" -nt "$aars/.done" ]; then
  rm -rf "${aars:?}" && mkdir -p "$aars"
  IFS=: read -ra files < "$list" || true
  for f in "${files[@]}"; do
    d=$aars/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -x 'META-INF/*' -d "$t/classes" 2>/dev/null
      unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
    done
    if [ -d "$d/res" ]; then
      # what aapt1 refuses in these libraries' resources
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
        's/<id name=/<item type="id" name=/g;
         s/(<attr\s+name="android:[^"]*")\s+format="[^"]*"/$1/g;
         s/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    echo "$f" >> "$aars/.order"
  done
  touch "$aars/.done"
fi

# aapt: every library's res in class-path order, R for the libraries whose classes use their own R
res_args=(-S src/main/res)
packages=()
rm -rf "$t/assets" && mkdir -p "$t/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"
while read -r f; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$t/assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ -f "$d/classes.jar" ] && (set +o pipefail; unzip -p "$d/classes.jar" | grep -aqF "${pkg//.//}/R\$"); then
    packages+=("$pkg")
  fi
done < "$aars/.order"

rm -rf "$t/generated-sources/r-all" "$t/generated-sources/r-app" "$t/generated-sources/r-libs"
mkdir -p "$t/generated-sources/r-all" "$t/generated-sources/r-app/com/example/app_drop_shipping"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" -A "$t/assets" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r-all" -F "$t/resources.ap_"
mv "$t/generated-sources/r-all/com/example/app_drop_shipping/R.java" "$t/generated-sources/r-app/com/example/app_drop_shipping/"
mv "$t/generated-sources/r-all" "$t/generated-sources/r-libs"

# Robolectric reads the resource table, the manifest and the package from this file
conf=$t/generated-test-resources/android/com/android/tools
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.app_drop_shipping
EOF
