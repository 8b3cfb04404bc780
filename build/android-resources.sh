#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs that copy-dependencies left in
# target/aars on the class paths (test-scope ones in target/test-classes), has Debian's aapt make R
# for the app and every AAR package with resources plus a resource apk with the assets, and points
# Robolectric at that apk and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
app=brabedex.mamritat.mushikha.mrityur.Resistor_Capacitor_identify
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
res_dirs=""
packages=""
for aar in "$target"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$aar")")
    dir=$target/aar/$scope/$(basename "$aar" .aar)
    classes=$target/classes
    [ "$scope" = test ] && classes=$target/test-classes
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
        res_dirs+="$(stat -c %s "$dir/R.txt") $dir/res"$'\n'
        packages+=":$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)"
    fi
done
# The app's res first (the first -S wins), then the AARs' with dependents before what they use.
args=(-S src/main/res)
for dir in $(sort -rn <<<"$res_dirs" | cut -d' ' -f2); do
    args+=(-S "$dir")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" -A src/main/assets \
    -J "$target/generated-sources/r" --extra-packages "${packages#:}" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app
EOF
