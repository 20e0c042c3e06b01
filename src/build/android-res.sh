#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into something Maven,
# Kotlin, javac and Robolectric can use, then runs aapt (v1, Debian package):
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes), so they are on the class path;
#  2. rewrites two AAPT2-only constructs in AAR resources that aapt v1 rejects;
#  3. declares every id the AAR layouts mention (aapt v1 rejects forward @id refs);
#  4. runs aapt: R.java for the app and for each library package, plus the
#     binary resources file (.ap_) that Robolectric loads.
# Usage: android-res.sh <build dir> <manifest> <app res dir> <framework-res.apk> [assets dir]
set -euo pipefail
BUILD=$1; MANIFEST=$2; APP_RES=$3; FRAMEWORK=$4; ASSETS=${5:-}
AAR=$BUILD/aar
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip is much faster than the JDK's jar tool (one JVM per call); either works
if command -v unzip >/dev/null; then
  unjar() { mkdir -p "$2"; unzip -qo "$1" -d "$2"; }       # $1 zip/jar/aar, $2 destination
  listjar() { unzip -Z1 "$1"; }
else
  unjar() { mkdir -p "$2"; (cd "$2" && jar xf "$1"); }
  listjar() { jar tf "$1"; }
fi

# 0. unzip each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
rm -rf "$AAR"
for kind in main test; do
  for a in "$BUILD/aar-files/$kind"/*.aar; do
    [ -f "$a" ] && unjar "$a" "$AAR/$kind/$(basename "$a" .aar)"
  done
done

# 1. classes
mkdir -p "$BUILD/classes" "$BUILD/test-classes"
for kind in main test; do
  dest=$BUILD/classes; [ $kind = test ] && dest=$BUILD/test-classes
  for j in "$AAR/$kind"/*/classes.jar "$AAR/$kind"/*/libs/*.jar; do
    [ -f "$j" ] && unjar "$j" "$dest"
  done
done
rm -f "$BUILD/classes/META-INF/MANIFEST.MF" "$BUILD/test-classes/META-INF/MANIFEST.MF"

# 2. aapt v1 does not know <id name=".."/> and rejects format= on android: attrs
for f in "$AAR"/main/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
  perl -0pi -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g' "$f"
done

# 3. ids referenced by AAR resources
IDS=$BUILD/aar-ids/res/values
mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$AAR"/main/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u \
    | sed -E 's#(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/aar_ids.xml"

# 4. aapt
RES_ARGS=(-S "$APP_RES")
PKGS=()
for d in "$AAR"/main/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then RES_ARGS+=(-S "${d%/}/res"); fi
  # an R class for the library's package, if the library's own code uses one
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -f "$d/classes.jar" ]; then
    hit=$(cd "$BUILD/classes" && listjar "$d/classes.jar" | grep '\.class$' \
          | xargs -r grep -laF "${pkg//.//}/R\$" 2>/dev/null | head -1) || true
    [ -n "$hit" ] && PKGS+=("$pkg")
  fi
done
RES_ARGS+=(-S "$BUILD/aar-ids/res")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
GEN=$BUILD/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
CMD=(aapt package -f -m --auto-add-overlay
     -M "$MANIFEST" "${RES_ARGS[@]}"
     -I "$FRAMEWORK" ${ASSETS:+$([ -d "$ASSETS" ] && echo -A "$ASSETS")}
     -J "$GEN" --extra-packages "$EXTRA"
     -F "$BUILD/resources.ap_")
printf '%q ' "${CMD[@]}" > "$BUILD/aapt-command.txt"
"${CMD[@]}" || { echo "aapt failed: $(cat "$BUILD/aapt-command.txt")" >&2; exit 1; }
