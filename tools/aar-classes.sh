#!/usr/bin/env bash
# Unzips classes.jar and libs/*.jar of every AAR in $1 into the class folder $2.
set -e
aars=$1; out=$2; tmp=$aars/.unpacked
mkdir -p "$out"
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  dir=$tmp/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" classes.jar 'libs/*.jar' -d "$dir" || [ $? -le 11 ]
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -s "$jar" ] || continue
    unzip -qo "$jar" -x 'META-INF/*' -d "$out" || [ $? -le 11 ]
    unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$out" || [ $? -le 11 ]
  done
done
rm -rf "$tmp"
