#!/bin/bash
# Links the app's res/, the stand-ins' res/ and every AAR's res/ with Debian's aapt (API 29 framework),
# writes R.java for the app, its base package, each library and stand-in package, the resource APK and
# the com/android/tools/test_config.properties through which Robolectric loads them.
# usage: aapt.sh <project root> <build dir>
set -e
ROOT=$(cd "$1" && pwd); OUT=$2/aapt; AAR=$ROOT/target/aar
# Stand-in packages whose code reads its own R.
STUB_PACKAGES="com.flyco.roundview:com.haibin.calendarview"
rm -rf "$OUT" && mkdir -p "$OUT/resfix" "$OUT/gen" "$OUT/test-resources/com/android/tools"
PK="com.alvevex.viphd.base:$STUB_PACKAGES"; S=""
for m in $(find "$AAR" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m"); n=$(echo "${d#$AAR/}" | tr '/' '_')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$OUT/resfix/$n"; S="$S -S $OUT/resfix/$n"; fi
  # a library gets an R class when it declares or uses resources
  if [ -s "$d/R.txt" ]; then PK="$PK:$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)"; fi
done
# aapt 1 reads neither <id name=".."/> nor a format on a redeclared android: attribute, and wants @+id
# where a library layout uses an id before declaring it.
find "$OUT/resfix" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
find "$OUT/resfix" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' {} +
STUBRES=""; [ -d "$ROOT/stubs/res" ] && STUBRES="-S $ROOT/stubs/res"
aapt package -f -m -J "$OUT/gen" -M "$ROOT/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$ROOT/src/main/res" $STUBRES $S \
  --auto-add-overlay --extra-packages "$PK" -F "$OUT/res.ap_"
cat > "$OUT/test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/res.ap_
android_custom_package=com.alvevex.viphd
EOF
