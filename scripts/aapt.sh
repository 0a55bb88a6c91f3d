#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# $OUT/aars, puts their classes into $OUT/classes and makes R for the app and every AAR package
# with Debian's aapt. Usage: scripts/aapt.sh <target folder> <framework-res.apk>
set -euo pipefail
OUT=$1
FRAMEWORK_RES=$2
rm -rf "$OUT/aar" "$OUT/aar-classes" "$OUT/generated-sources/r"
mkdir -p "$OUT/aar" "$OUT/aar-classes" "$OUT/classes" "$OUT/generated-sources/r" "$OUT/test-classes/com/android/tools"

RES=(-S src/main/res)
PACKAGES=()
for aar in "$OUT"/aars/*/*.aar; do
    dir="$OUT/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$OUT/aar-classes" && jar xf "$jar"); fi
    done
    if [ -d "$dir/res" ]; then
        # aapt 10 does not know the short form <id name="x"/> of newer AARs.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|g' -e 's|</id>|</item>|g' {} +
        RES+=(-S "$dir/res")
    fi
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

# Old AARs such as hawk ship R classes of their own: the generated ones must win.
(cd "$OUT/aar-classes" && rm -rf META-INF module-info.class && find . \( -name 'R.class' -o -name 'R$*.class' \) -delete)
cp -r "$OUT/aar-classes/." "$OUT/classes/"

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    "${RES[@]}" -A src/main/assets -J "$OUT/generated-sources/r" \
    --extra-packages "$EXTRA" -F "$OUT/resources.ap_"

# Robolectric reads the manifest and the resource apk (assets included) from here.
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.lanvitro.world.team_02
PROPS
