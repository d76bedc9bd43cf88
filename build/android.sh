#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, and runs aapt once over the
# app's res/ and every AAR's res/: R.java (com.taldalin.tianqi, a copy in com.obbevex.main.app, and each
# library package) and target/resources.ap_, which Robolectric reads.
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
stamp=$target/android.stamp
if [ -f "$stamp" ] && [ -z "$(find "$base/pom.xml" "$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/assets" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
mkdir -p "$target/classes" "$target/test-classes" "$target/aar"
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e "$target/aars/main/$name.aar" ] && continue
    dir=$target/aar/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
      if [ -d "$dir/res" ]; then
        # aapt 1 (API 29) rejects some newer library XML: rewrite the unpacked copy only.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
          's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#\s+format="[^"]*"## if /<attr\b[^>]*name="android:/' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
    fi
  done
done
# Libraries whose res/ holds something, by the package their manifest names.
pkgs=com.obbevex.main.app; resargs=()
for dir in "$target"/aar/*/; do
  case "$dir" in *robolectric*|*androidx.test*|*monitor*|*junit*|*espresso*) continue;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] || continue
  pkgs=$pkgs:$p; resargs+=(-S "$dir/res")
done
gen=$target/generated-sources/r; rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${resargs[@]}" "${assets[@]}" --extra-packages "$pkgs" -J "$gen" -F "$target/resources.ap_"
touch "$stamp"
