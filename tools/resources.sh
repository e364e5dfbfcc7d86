#!/usr/bin/env bash
# The AAR and resource steps of an Android build, for Maven: unpacks each AAR that Maven copied to
# target/aar, merges their classes into target/aar-classes.jar (the pom puts it on the class path), then
# compiles src/main/res with every library's res/ through Debian's aapt against framework-res.apk. It
# writes the resource package that Robolectric loads and an R class for each library package; the app's
# own R stays src/main/java/com/norvaza/xuanyingbrowser/R.java, its numbers kept by res/values/public.xml.
set -euo pipefail
target=$1 framework=$2
aars=$target/aar work=$target/res out=$target/generated-sources/r classes=$target/aar-classes
rm -rf "$work" "$out" "$classes"
mkdir -p "$work" "$out" "$classes"
dirs=() pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) lib=$aars/$(basename "$aar" .aar)
  rm -rf "$lib" && unzip -qo "$aar" -d "$lib"
  unzip -qo "$lib/classes.jar" -d "$classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  # exoplayer-ui declares media3-ui's attributes with other formats, and no code inflates its views
  [ -d "$lib/res" ] && [ "$name" != exoplayer-ui ] || continue
  cp -r "$lib/res" "$work/$name"
  # aapt 1 reads ids only as <item type="id">, framework attributes in a styleable only without a format,
  # and framework-res 29 has no android:lStar (API 31): the R classes get it as an alias, below
  find "$work/$name" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|<attr name="android:lStar"/>||g' {} +
  dirs+=(-S "$work/$name")
done
# and it takes an @id/ that a library layout uses before the layout that declares it only if values declare it
mkdir -p "$work/ids/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$work"/*/layout* | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'
  echo '</resources>'; } > "$work/ids/values/ids.xml"
dirs+=(-S "$work/ids")
rm -f "$classes/META-INF/MANIFEST.MF"
jar cf "$target/aar-classes.jar" -C "$classes" .
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" -A src/main/assets \
  -I "$framework" -J "$out" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm "$out/com/norvaza/xuanyingbrowser/R.java"
# androidx.core reads android:lStar, then its own lStar, of a colour state list item: both name the own one
find "$out" -name R.java -exec sed -i 's|^\(\s*public static [a-z ]*int \)ColorStateListItem_lStar\(.*\)$|&\n\1ColorStateListItem_android_lStar\2|' {} +
