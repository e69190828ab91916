#!/usr/bin/env bash
# Puts the AARs that Maven copied into target/aar on the class path (their classes.jar expanded into
# target/classes) and makes R (package li.yapp.sdk, with each AAR's own R) and the resource APK that
# Robolectric reads, with Debian's aapt. Called by the pom in the initialize phase: scripts/resources.sh TARGET
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/included-src" "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/aar-x" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$target"/aar/*.aar; do
  [ -e "$aar" ] || continue
  dir="$target/aar-x/$(basename "$aar" .aar)"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  # Kotlin finds an AAR's top-level functions (asLiveData, map...) through its META-INF/*.kotlin_module.
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt rejects <id name="x"/> and a format on a framework attribute in a library's
    # values, and an @id/ that a layout names before the view that declares it.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/app-resources.apk"
# The API server stand-in's key for localhost, and the trust store that holds its certificate
# (surefire's argLine names both): made once, so every test JVM trusts it from its start.
if [ ! -f "$target/api-trust.p12" ]; then
  rm -f "$target/api-key.p12"
  keytool -genkeypair -keystore "$target/api-key.p12" -storetype PKCS12 -storepass stand-in -alias api \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost -ext SAN=dns:localhost >/dev/null 2>&1
  keytool -exportcert -keystore "$target/api-key.p12" -storepass stand-in -alias api -rfc -file "$target/api.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -keystore "$target/api-trust.p12" -storetype PKCS12 -storepass stand-in \
    -alias api -file "$target/api.pem" >/dev/null 2>&1
fi
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app-resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=li.yapp.sdk
PROPS
