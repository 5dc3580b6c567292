#!/usr/bin/env bash
# Run by Maven at generate-sources, after the AARs are copied to target/aars/{main,test}:
# unpacks each AAR, puts its classes on the class paths (target/classes, target/test-classes),
# compiles the app's and the libraries' resources with Debian's aapt into R classes and a
# resource package, and tells Robolectric where that package and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=target
rm -rf "$t/aar-x"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for scope in main test; do
  dest=$t/classes
  [ "$scope" = test ] && dest=$t/test-classes
  for aar in "$t/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar-x/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'
    done
  done
done

# Libraries before the libraries they depend on: aapt takes a resource from the first -S that has it.
res_args=()
packages=()
while read -r _ dir; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done < <(for dir in "$t"/aar-x/main/*; do
  [ -s "$dir/R.txt" ] && echo "$(wc -l < "$dir/R.txt") $dir"
done | sort -rn)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.galtevel.earnmoney_cashwallet
PROPS
