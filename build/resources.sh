#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that target/aar holds, puts their classes in
# target/classes and makes R (the app's and each library's) and target/resources.ap_ with aapt.
set -euo pipefail
root=$(pwd)
aar=$root/target/aar
mkdir -p "$root/target/classes" "$root/target/generated-sources/r"

res=()
packages=()
for file in "$aar"/*.aar; do
  dir=${file%.aar}
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$file")
  for classes in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$classes" ] && (cd "$root/target/classes" && jar xf "$classes")
  done
  [ -d "$dir/res" ] && res+=("$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$root/target/classes/META-INF"

# aapt v1 quirks: constraintlayout gives android: attrs a format inside a styleable, and material
# refers to ids before it declares them.
sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$aar/constraintlayout/res/values/values.xml"
find "$aar/material/res" -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

# The first -S wins a clash: the app, then material and appcompat, then the rest.
ordered=("$root/src/main/res" "$aar/material/res" "$aar/appcompat/res")
for dir in "${res[@]}"; do
  case $dir in "$aar/material/res" | "$aar/appcompat/res") ;; *) ordered+=("$dir") ;; esac
done
args=()
for dir in "${ordered[@]}"; do args+=(-S "$dir"); done

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$root/target/generated-sources/r" -F "$root/target/resources.ap_"
