#!/bin/bash
# Puts the AndroidX AARs of ivy.xml on the class path (target/classes) and links their
# resources with the app's through aapt, writing the library R classes and Robolectric's config.
set -e
T=target; L=$T/lib; mkdir -p $L $T/aar $T/r $T/classes/com/android/tools
java -jar "$1" -ivy ivy.xml -retrieve "$L/[artifact]-[revision].[ext]" >/dev/null
for j in $L/*.jar; do unzip -qo $j -d $T/classes; done
for a in $L/*.aar; do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -f $d/res/values/values.xml ] || continue
  sed -i -E 's/<id (name="[^"]*") *\/>/<item type="id" \1\/>/; /android:lStar/d' $d/res/values/values.xml
  S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r --extra-packages ${P#:} -F $T/res.apk
rm $T/r/org/dornelor/agentwallet/R.java
javac -nowarn -d $T/classes $(find $T/r -name R.java)
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=%s\nandroid_custom_package=org.dornelor.agentwallet\n' \
  $T/res.apk > $T/classes/com/android/tools/test_config.properties
