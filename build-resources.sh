#!/usr/bin/env bash
# Run by Maven before compiling (pom.xml). Maven puts no AAR on a class path: this unpacks each
# AAR's classes into target/classes (test AARs into target/test-classes), lets Debian's aapt build
# R classes and a resource apk from src/main/res and the AARs' resources, and points Robolectric at
# that apk.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    out=$T/classes
    [[ $aar == $T/test-aars/* ]] && out=$T/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $out
    done
    if [ $out = $T/classes ] && [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
        # aapt v1 reads API 29 resources: drop later qualifiers and rewrite what it rejects.
        rm -rf "$dir"/res/*-v3?
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr [^>]*name="android:[^"]*")[^>]*format="[^"]*"/\1/g; s/(<attr [^>]*)format="[^"]*"([^>]*name="android:)/\1\2/g' \
            -e 's/"@id\//"@+id\//g' \
            -e 's/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="\1">\2<\/item>/g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    "${res[@]}" -A src/main/assets -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.normerix.original
PROPS
