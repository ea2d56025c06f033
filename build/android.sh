#!/bin/bash
# Puts the classes of the AARs that Maven resolved (target/aars.txt) on the classpath, makes R
# and the resource table with aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
res=() packages=() i=0
for aar in $(tr ':' ' ' < target/aars.txt); do
    i=$((i + 1)) dir=target/aar/$i
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.finance.cals
END
