#!/bin/sh
# Maven puts no AAR on a class path: unpack the AARs listed in target/aars.txt, put their classes in
# target/classes, link their resources and the app's with aapt2 into target/res.apk and R.java, and
# tell Robolectric where the manifest and resources are.
set -e
T=target
rm -rf $T/aar $T/flat $T/gen
mkdir -p $T/aar $T/flat $T/gen $T/classes $T/test-classes/com/android/tools
libs= pkgs=
for a in $(tr ':' ' ' < $T/aars.txt); do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  unzip -qo "$a" -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then
    rm -rf $d/res/*-v3?   # framework-res is API 29: drop the v31 values that name newer system colours
    aapt2 compile --dir $d/res -o $T/flat/$n.zip
    libs="$libs -R $T/flat/$n.zip"
  fi
  [ ! -s $d/R.txt ] || pkgs="$pkgs:$(sed -n 's/^[^!]*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/res.apk -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $libs -R $T/flat/app.zip --java $T/gen --extra-packages "${pkgs#:}"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.apk
android_custom_package=com.alvolor.free.it.translator
P
