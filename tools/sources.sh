#!/usr/bin/env bash
# sources.sh SRC OUT EXCLUDES: copies the app's sources to OUT, less the files EXCLUDES lists (one path under SRC a
# line; '#' starts a comment). Those stay in the repo, out of the build; the README says why.
set -euo pipefail
src=$1; out=$2; ex=$3
rm -rf "$out"; mkdir -p "$out"; cp -a "$src"/. "$out"/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$ex" | while read -r f; do
  [ -n "$f" ] && rm -rf "$out/$f"
done
echo "sources: $(find "$out" -name '*.kt' -o -name '*.java' | wc -l) files"
