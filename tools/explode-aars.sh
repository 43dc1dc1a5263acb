#!/usr/bin/env bash
# explode-aars.sh AAR_DIR OUT_DIR CLASSES_DIR
# For every *.aar in AAR_DIR (put there by dependency:copy-dependencies -DincludeTypes=aar):
#   OUT_DIR/<name>/{classes.jar,res/,R.txt,AndroidManifest.xml,libs/}   (for aapt)
#   CLASSES_DIR/...   every class of classes.jar and libs/*.jar (the module's own output -> class path)
set -euo pipefail
aars=$(cd "$1" && pwd); out=$2; classes=$3
mkdir -p "$out" "$classes"; out=$(cd "$out" && pwd); classes=$(cd "$classes" && pwd)
n=0
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  rm -rf "$out/$name"; mkdir -p "$out/$name"
  (cd "$out/$name" && jar xf "$aar")
  # Debian's aapt is aapt1 (API 29): rewrite the aapt2-only forms that newer AARs use
  if [ -d "$out/$name/res" ]; then
    find "$out/$name/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*\)</dimen>#<item type="dimen" format="float" name="\1">\2</item>#g' {} +
    find "$out/$name/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    # qualifiers newer than API 29 (e.g. values-v31) hold nothing aapt1 can read
    find "$out/$name/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)$' -exec rm -rf {} +
  fi
  for j in "$out/$name"/classes.jar "$out/$name"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && jar xf "$j")
  done
  n=$((n+1))
done
rm -f "$classes/META-INF/MANIFEST.MF"
# library packages that need an R class (aapt --extra-packages): AARs with resources or a non-empty R.txt
: > "$out/packages.txt"
for d in "$out"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
  if [ -n "$pkg" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then echo "$pkg $(basename "$d")" >> "$out/packages.txt"; fi
done
echo "explode-aars: $n AARs -> $classes"
