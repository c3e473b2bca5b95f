#!/usr/bin/env bash
# Compiles the app's resources and those of its AARs with Debian's aapt (v1) into target/resources.ap_,
# writes the app's R.java and one R per library package (subclasses of the app's R types), and the
# test_config.properties that Robolectric reads.
# Usage: android-res.sh <basedir> <target> <app package> <framework-res.apk> <aar dir>
set -e
base=$1; target=$2; pkg=$3; framework=$4; aars=$5
work=$target/android-res; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/aars" "$work/assets" "$gen"

fix() { # aapt2-era syntax that aapt v1 rejects; line numbers kept
  find "$1" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

cp -r "$base/src/main/res" "$work/res-app"; fix "$work/res-app"
resdirs=(-S "$work/res-app"); libpkgs=()
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  d=$work/aars/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" AndroidManifest.xml 'res/*' 'assets/*' -d "$d" || [ $? -le 11 ]
  if [ -d "$d/res" ]; then fix "$d/res"; resdirs+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$work/assets/"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$pkg" ] && libpkgs+=("$p")
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$work/assets/"

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${resdirs[@]}" -A "$work/assets" -I "$framework" -J "$gen" --custom-package "$pkg" \
  --output-text-symbols "$work" -F "$target/resources.ap_"

rjava=$gen/${pkg//.//}/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$rjava"
types=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$rjava")
for p in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  dir=$gen/${p//.//}; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $pkg.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done

props=$target/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$work/assets
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
