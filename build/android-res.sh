#!/usr/bin/env bash
# Run by Maven (generate-sources), from the project root. Unzips each AAR that
# maven-dependency-plugin copied to target/aars, puts its classes on the class path
# (androidx.test:monitor and espresso-idling-resource, which Robolectric brings, on the test class path), mends the three things in the AARs' resources
# that Debian's aapt (v1) refuses, then makes every R class and the resource APK, and tells
# Robolectric where they are.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res_args=(-S src/main/res)
packages=com.quexin.pickmedialib
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$t/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    dest="$t/classes"
    case "$name" in monitor-*|espresso-*) dest="$t/test-classes" ;; esac
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$dest"
    case "$name" in monitor-*|espresso-*) continue ;; esac
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
            's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" (name="android:)#<attr $1#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
        res_args+=(-S "$dir/res")
    fi
    # androidx.cardview's R is a source of the app (src/main/java/androidx/cardview/R.java).
    [ "$package" = androidx.cardview ] || packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$packages"
root=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=lantalix.aicier.wangluo
PROPS
