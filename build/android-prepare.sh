#!/usr/bin/env bash
# Build step between Maven's dependency copy and kotlinc: unzips the AARs (classes onto the class
# path, res patched for Debian's aapt v1), makes R and the resource package with aapt, compiles R.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  n=$(basename "$aar" .aar)
  d="$T/aar-x/$n"
  [ -d "$d" ] && continue
  unzip -q -o "$aar" -d "$d"
  out="$T/classes"
  [[ $aar == "$T/aar-test/"* ]] && out="$T/test-classes"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out"
  done
  [[ $out == "$T/test-classes" ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$T"/{classes,test-classes}/{META-INF/MANIFEST.MF,META-INF/versions,module-info.class}
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S stubs/res "${res[@]}" -A src/main/assets \
  --extra-packages "com.utils.library:$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
