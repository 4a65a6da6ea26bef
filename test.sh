#!/bin/sh -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target/aar
for a in *.aar; do unzip -qo $a -d ${a%.aar}; done
for j in */classes.jar */libs/*.jar; do unzip -qo $j -d ../classes; done
mkdir -p ../gen
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.appcompat -M ../../src/main/AndroidManifest.xml \
 -S ../../src/main/res -S appcompat*/res -I /usr/share/android-framework-res/framework-res.apk -J ../gen -F ../resources.ap_
cd ../.. && mvn test
