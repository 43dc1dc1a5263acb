#!/usr/bin/env bash
# aapt-r.sh MANIFEST APP_RES AAR_OUT_DIR GEN_DIR RES_APK
# Compiles the app's res/ plus every AAR's res/ (overlays) with Debian's aapt against Debian's framework-res.apk,
# writes R.java for the manifest package and every AAR's package, and the resource APK that Robolectric loads.
set -euo pipefail
manifest=$1; appres=$2; aardir=$3; gen=$4; apk=$5
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
args=(-S "$appres")
pkgs=
while read -r pkg dir; do
  [ -d "$aardir/$dir/res" ] && args+=(-S "$aardir/$dir/res")
  pkgs=${pkgs:+$pkgs:}$pkg
done < "$aardir/packages.txt"
# the AARs' assets (ThreeTenABP's time-zone data among them) go into the APK as an app build packs them
for a in "$aardir"/*/assets; do [ -d "$a" ] && args+=(-A "$a"); done
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" -I "$FRAMEWORK" \
  -J "$gen" -F "$apk" ${pkgs:+--extra-packages "$pkgs"}
echo "aapt-r: R for $(find "$gen" -name R.java | wc -l) packages, $apk"
