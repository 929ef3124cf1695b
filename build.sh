#!/usr/bin/env bash
# Builds the app and runs its test under Robolectric.
set -eu
cd "$(dirname "$0")"
npm install --no-package-lock
mvn -q dependency:copy-dependencies
mkdir -p target/aar target/gen
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res" pkgs=
for aar in target/dependency/*.aar; do
  d=target/aar/$(basename $aar .aar)
  unzip -qo $aar -d $d
  pkgs+=$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml):
  [ -d $d/res ] && res+=" -S $d/res"
done
# aapt 1 does not know <id name="..."/>
grep -rl '<id name' target/aar | xargs -r sed -i 's/<id name=/<item type="id" name=/'
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml $res -I target/dependency/android-all-*.jar -A src/main/assets \
  -A $cap/assets -F target/app.ap_ -m -J target/gen --custom-package com.getcapacitor.android --extra-packages $pkgs
cp=$(ls target/dependency/*.jar target/aar/*/classes.jar | tr '\n' :)
javac -d target/classes -cp $cp $(find src/main/java src/test/java $cap/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$cp org.junit.runner.JUnitCore com.zendevex.local.MainActivityTest
