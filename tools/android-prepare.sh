#!/usr/bin/env bash
# Android libraries and resources for a plain-Maven build, no Android SDK (run by maven-antrun-plugin
# in generate-sources, after maven-dependency-plugin copied the AAR files).
#  1. unpacks every AAR that maven-dependency-plugin:copy-dependencies put in BUILD/aar-files/{main,test}
#     into BUILD/aar/<group>/<artifact>/<version>/ and puts the classes of its classes.jar (and libs/*.jar)
#     into BUILD/classes (main AARs) or BUILD/test-classes (test AARs), i.e. onto the compile and test
#     class paths;
#  2. fixes the AARs' res/ for aapt v1 (tools/AarResFix.java), runs Debian's aapt (v1) over the app's
#     res/ + assets/ plus every AAR's res/: the app's R.java (BUILD/generated-sources/aapt), R.txt
#     (BUILD/aapt) and the compiled resources + assets (BUILD/resources.ap_) that Robolectric loads
#     through src/test/resources/com/android/tools/test_config.properties; then one R.java per library
#     package (tools/RClasses.java) from the library's R.txt with the app's values.
#
# Usage: android-prepare.sh BASEDIR BUILD_DIR FRAMEWORK_APK_OR_JAR
# Needs: bash, unzip (or the JDK's jar), aapt (apt-get install -y aapt unzip).
set -euo pipefail
BASEDIR=$1
BUILD=$2
FRAMEWORK=$3
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "android-prepare.sh: '$AAPT' not found: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prepare.sh: framework resources '$FRAMEWORK' missing" >&2; exit 1; }

# extract ZIP DEST [PATTERN...]: the entries of ZIP that match PATTERNs (all if none) into DEST
extract() {
    local zip=$1 dest=$2; shift 2
    mkdir -p "$dest"
    if command -v unzip >/dev/null; then
        unzip -qq -o "$zip" "$@" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d "$dest" 2>/dev/null || {
            rc=$?; [ $rc -eq 11 ] || { echo "unzip $zip failed ($rc)" >&2; return $rc; }; }  # 11: no match
    else
        local abs; abs=$(cd "$(dirname "$zip")" && pwd)/$(basename "$zip")
        (cd "$dest" && jar xf "$abs" "${@%/\*}" && rm -rf META-INF/MANIFEST.MF META-INF/versions)
    fi
}

# 1. AARs
unpack_aars() {   # FILES_DIR CLASSES_DIR
    local files=$1 classes=$2 n=0
    [ -d "$files" ] || return 0
    while IFS= read -r aar; do
        local rel=${aar#"$files"/}; rel=${rel%.aar}
        local dir=$BUILD/aar/$(dirname "$rel")
        if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
            rm -rf "$dir"
            extract "$aar" "$dir" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt
            for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
                if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
            done
            touch "$dir/.unpacked"
            n=$((n + 1))
            FRESH=1
        fi
    done < <(find "$files" -name '*.aar' | sort)
    echo "android-prepare.sh: unpacked $n AAR(s) from $files into $classes"
}
FRESH=0
unpack_aars "$BUILD/aar-files/main" "$BUILD/classes"
unpack_aars "$BUILD/aar-files/test" "$BUILD/test-classes"
# AGP/aapt2-era resource XML that aapt v1 rejects: <id name=.../>, <macro>, duplicate styleable attrs
# (and for Debian's API-29 framework-res.apk: AAPT_MAX_API=29 AAPT_STRIP_ATTRS=lStar)
if [ "$FRESH" = 1 ]; then
    "${JAVA_HOME:+$JAVA_HOME/bin/}java" -Dstrip.attrs="${AAPT_STRIP_ATTRS:-}" ${AAPT_MAX_API:+-Dmax.api=$AAPT_MAX_API} \
        "$(dirname "$0")/AarResFix.java" "$BUILD/aar"
fi

# 2. resources
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN=$BUILD/generated-sources/aapt
rm -rf "$GEN" "$BUILD/aapt"
mkdir -p "$GEN" "$BUILD/aapt"
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(pkg_of "$MANIFEST")
res_args=()
if [ -d "$BASEDIR/src/main/res" ]; then res_args=(-S "$BASEDIR/src/main/res"); fi   # first -S wins over the AARs
main_aars=$(cd "$BUILD/aar-files/main" 2>/dev/null && find . -name '*.aar' | sed 's|^\./||; s|/[^/]*\.aar$||' | sort)
for rel in $main_aars; do
    dir=$BUILD/aar/$rel
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done
assets_args=()
if [ -d "$BASEDIR/src/main/assets" ]; then assets_args=(-A "$BASEDIR/src/main/assets"); fi
echo "android-prepare.sh: aapt: $(( ${#res_args[@]} / 2 )) res dirs"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" "${res_args[@]}" "${assets_args[@]}" \
    -I "$FRAMEWORK" \
    -J "$GEN" \
    --output-text-symbols "$BUILD/aapt" \
    -F "$BUILD/resources.ap_"
# BuildConfig, as the Android build writes it for the app's package
mkdir -p "$GEN/${app_pkg//.//}"
cat > "$GEN/${app_pkg//.//}/BuildConfig.java" <<EOF
package $app_pkg;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$app_pkg";
  public static final String BUILD_TYPE = "release";
}
EOF
# library R classes from each AAR's R.txt with the app's values (what AGP does; aapt's --extra-packages
# would put every resource into every library's R: ~120 MB of R.java for this set of libraries)
"${JAVA_HOME:+$JAVA_HOME/bin/}java" "$(dirname "$0")/RClasses.java" "$BUILD/aapt/R.txt" "$BUILD/aar" "$GEN" "$app_pkg"
