#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (run by maven-antrun-plugin in generate-sources).
#   $1 = ${project.basedir}  $2 = ${project.build.directory}  $3 = app package
#   $4 = class path of org.pantsbuild:jarjar (the antrun plugin class path), for the Jetifier step
#   $5 = other packages that get an R (colon-separated)  $6 = list of first-commit sources not built yet
#   $7 = optional private list of more files to leave out (a local build of work in progress)
# Needs: target/aar/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar),
#        Debian packages aapt and android-framework-res, unzip.
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; JARJAR_CP=$4; OWN_PKGS=$5; PENDING=$6
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
EXP=$OUT/aar-exploded          # one folder per AAR
GEN=$OUT/generated-sources/r   # R.java for the app and every AAR package
ASSETS=$OUT/merged-assets
APK=$OUT/resources.ap_         # binary resources + compiled manifest, read by Robolectric

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$EXP" "$GEN" "$ASSETS" "$APK" "$OUT/src-main"
# the sources in the build: src/main/java less the files listed in $PENDING and $SKIP; linked, so that
# errors name the real files (the stand-ins in stubs/ are compiled before, by javac: see pom.xml)
SKIP=${7:-/dev/null}
{ (cd "$BASE" && find src/main/java -type f \( -name '*.kt' -o -name '*.java' \))
} | sort | { grep -vxF -f <(cat "$PENDING" "$SKIP" | grep -v '^#' | sed '/^$/d'; echo '//none') || true; } | while read -r f; do
    rel=${f#src/main/java/}
    mkdir -p "$OUT/src-main/$(dirname "$rel")"; ln -s "$BASE/$f" "$OUT/src-main/$rel"
  done
mkdir -p "$EXP" "$GEN" "$ASSETS" "$OUT/classes" "$OUT/test-classes/com/android/tools"

res_args=(); pkgs=()
shopt -s nullglob
for aar in "$OUT"/aar/*.aar; do
  d=$EXP/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  # Jetifier stand-in: a library built against the old support library (android.support.*) gets its
  # class references renamed to AndroidX with jarjar (rules in jetifier.rules)
  case "$p" in androidx.*|com.google.android.material*) ;; *)
    if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -a 'android/support/' >/dev/null; then
      echo "jetify $(basename "$aar")"
      java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$BASE/build-tools/jetifier.rules" \
        "$d/classes.jar" "$d/classes-jetified.jar"
      mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi ;;
  esac
  # the AAR's classes (and bundled jars) go straight into target/classes: Maven cannot put an AAR
  # on any class path, but target/classes is on the compile, test-compile and test class paths.
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    unzip -q -o "$j" -d "$OUT/classes"
  done
  [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 does not know the short <id name="x"/> form, and takes <attr name="android:x" format=".."/>
    # inside a declare-styleable as a second definition of android:x (aapt2 accepts both)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt 1 rejects @id/x when x is first declared (@+id/x) in a later file of an overlay (material >= 1.3)
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$ASSETS/"; fi
done
(cd "$OUT/classes" && rm -rf META-INF/MANIFEST.MF META-INF/*.SF META-INF/*.RSA META-INF/*.DSA META-INF/versions module-info.class)
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
extra=$( (printf '%s\n' "${pkgs[@]}"; echo "$OWN_PKGS" | tr : '\n') | sed '/^$/d' | sort -u | paste -sd: -)

# One aapt run writes R.java for the app package and, with the same ids, for every AAR package
# (--extra-packages), and the resource package (-F). The app's res comes first: it wins over libraries.
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  -A "$ASSETS" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$APK"
{ set +x; } 2>/dev/null

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
