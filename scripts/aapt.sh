#!/usr/bin/env bash
# Makes R.java (the app's and every AAR package's) and the resource apk with Debian's aapt.
# Usage: aapt.sh <project dir> <folder of unzipped AARs>
set -euo pipefail
base=$1; aars=$2
out=$base/target/generated-sources/aapt
mkdir -p "$out"
res=(); pkgs=()
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 does not know aapt2's <id name="x"/>
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  ${extra:+--extra-packages "$extra"} -J "$out" -F "$base/target/resources.ap_"
