#!/usr/bin/env bash
# Compile app + unpacked-aar resources with Debian's aapt into target/aapt/resources.ap_
# and generate R.java for the app package, its extra packages, and every aar's package.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AARS=target/aars
GEN=target/generated-sources/r
OUT=target/aapt
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$GEN" "$OUT"

# unzip each .aar that maven-dependency-plugin copied (maven itself has no 'aar' unarchiver)
unpack() {  # $1 = dir of .aar files, $2 = dir to unpack them into
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local d="$2/$(basename "$f" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$f")
    # aapt2-only syntax that aapt (v1) rejects ("Found tag id where item is expected"):
    # <id name="x"/>  ->  <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
  done
}
unpack target/aar-files "$AARS"
unpack target/test-aar-files target/test-aars

res_args=(-S src/main/res)
pkgs=(learnenglish.com.audiobook.englishlisteningmultilevel.com
      zalnevan.com.audiobook.classicbooks
      com.welvotor.dictionarylibrary)
for d in $(ls -d "$AARS"/*/ 2>/dev/null | sort); do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

cmd=(aapt package -f -m --auto-add-overlay
     -M src/main/AndroidManifest.xml
     "${res_args[@]}"
     -A src/main/assets
     -I "$FRAMEWORK"
     -J "$GEN"
     --extra-packages "$extra"
     -F "$OUT/resources.ap_")
echo "${cmd[*]}" > "$OUT/aapt-command.txt"
"${cmd[@]}"
