#!/bin/sh
# Android build step for plain Maven (runs at generate-sources, called by maven-antrun-plugin).
#  1. explodes every AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     and copies the classes of classes.jar (+ libs/*.jar) into target/classes
#     (resp. target/test-classes), which are on Maven's compile/test class paths;
#  2. runs Debian's aapt 1: R.java for the app package and for every AAR package
#     (--extra-packages) + compiled resources target/resources.ap_;
#  3. writes Robolectric's com/android/tools/test_config.properties;
#  4. stages the sources that Maven compiles: src/main/java and stubs/java into target/staged-src,
#     less the files named in build/excluded-sources.txt (one path a line, relative to the root).
# Usage: android-prepare.sh <project basedir> <build dir> [<list of excluded source files>]
set -eu
BASE=$1
OUT=$2
LIST=${3:-$1/build/excluded-sources.txt}
APP_PACKAGE=${APP_PACKAGE:-com.fendetix.retailapp}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
TCFG=$OUT/generated-test-resources/robolectric/com/android/tools

explode() { # explode <aar files dir> <classes output dir>
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d=$AARS/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && jar xf "$f")
      # aapt 1 does not know the AAPT2 short form <id name="x"/> (savedstate >= 1.1, activity >= 1.2 ...)
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && jar xf "$j")
    done
  done
  rm -rf "$2/META-INF"
}
mkdir -p "$AARS"
explode "$OUT/aar-files/main" "$OUT/classes"
explode "$OUT/aar-files/test" "$OUT/test-classes"

rm -rf "$GEN"
mkdir -p "$GEN" "$TCFG"
set -- -S "$BASE/src/main/res"
PKGS=""
for f in "$OUT"/aar-files/main/*.aar; do
  [ -f "$f" ] || continue
  d=$AARS/$(basename "$f" .aar)
  if [ -d "$d/res" ]; then set -- "$@" -S "$d/res"; fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$p" ]; then PKGS="$PKGS $p"; fi
  fi
done
PKGS=$(for p in $PKGS; do echo "$p"; done | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
ASSETS=""
if [ -d "$BASE/src/main/assets" ]; then ASSETS="-A $BASE/src/main/assets"; fi
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  -J "$GEN" ${PKGS:+--extra-packages "$PKGS"} $ASSETS \
  -F "$OUT/resources.ap_" "$@"
cat > "$TCFG/test_config.properties" <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOP
STAGED=$OUT/staged-src
rm -rf "$STAGED"; mkdir -p "$STAGED"
cp -pR "$BASE/src/main/java/." "$STAGED/"
if [ -d "$BASE/stubs/java" ]; then cp -pR "$BASE/stubs/java/." "$STAGED/"; fi
if [ -f "$LIST" ]; then
  while IFS= read -r f; do
    [ -n "$f" ] && rm -f "$STAGED/$f"
  done < "$LIST"
fi
echo "android-prepare: R.java for $APP_PACKAGE and $(echo "$PKGS" | tr ':' '\n' | grep -c .) AAR packages, $OUT/resources.ap_"
