#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aar/{main,test-all} into something javac/kotlinc/Robolectric can use:
#  - classes.jar (+ libs/*.jar) of every main AAR  -> unpacked into target/classes
#  - classes.jar of every test-only AAR            -> unpacked into target/test-classes
#  - aapt (v1) over src/main/res + every main AAR's res -> target/resources.ap_ and R.java files
#  - Robolectric build-system properties            -> target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=${1:-$BASE/target}
MANIFEST=$BASE/src/main/AndroidManifest.xml
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "[android-res] installing aapt + android-framework-res via apt-get"
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi

U=$T/aar-unpacked; GEN=$T/generated-sources/aapt
rm -rf "$U" "$GEN" "$T/generated-res"; mkdir -p "$U" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

RES_ARGS=(-S "$BASE/src/main/res"); PKGS=()
unpack() { # $1=aar  $2=class output dir  $3=main|test
  local n; n=$(basename "$1" .aar); local d=$U/$n
  unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  [ "$3" = main ] || return 0
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || return 0
  # aapt v1 compatibility fixes for AGP-produced AAR resources:
  # 1) <id name="x"/> is aapt2-only syntax -> <item type="id" name="x"/>
  # 2) declare-styleable entries that re-declare a format for android:* attrs are rejected -> drop format
  sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$d"/res/values*/*.xml 2>/dev/null || true
  # 3) aapt v1 cannot resolve @id/x used before the @+id/x in the same file -> predeclare all @+id names
  local ids; ids=$(comm -23 <(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$d/res" --include='*.xml' | sed 's#@+id/##' | sort -u) \
       <(cat "$d"/res/values*/*.xml 2>/dev/null | grep -oE '<item [^>]*type="id"[^>]*>' | sed -E 's/.*name="([^"]*)".*/\1/' | sort -u))
  if [ -n "$ids" ]; then
    mkdir -p "$d/res/values"
    { echo '<resources>'; for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$d/res/values/aapt1_predeclared_ids.xml"
  fi
  RES_ARGS+=(-S "$d/res")
}
for a in "$T"/aar/main/*.aar; do [ -f "$a" ] && unpack "$a" "$T/classes" main; done
for a in "$T"/aar/test-all/*.aar; do [ -f "$a" ] && [ ! -f "$T/aar/main/$(basename "$a")" ] && unpack "$a" "$T/test-classes" test; done

# Generate R classes only for library packages whose R is actually referenced (by any AAR's classes
# or by our sources): 14 of 37 here; halves javac/kotlinc time compared with all packages.
USED_R=$( { for j in "$U"/*/classes.jar; do unzip -p "$j"; done | grep -aoE '[A-Za-z0-9_$/]+/R[$]' | sed 's#/R[$]$##; s#/#.#g'
            grep -rhoE '[a-z][a-z0-9_]*(\.[a-z0-9_]+)+\.R\b' "$BASE/src/main" 2>/dev/null | sed 's#\.R$##' || true; } | sort -u)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
# Optional: a hand-written src/main/java/<app pkg>/R.java with fixed ids. Its ids are turned into
# <public> pins (aapt v1 honours them, except that type 0x01 must be attr) and aapt's own app R is dropped.
HAND_R=$BASE/src/main/java/${APP_PKG//.//}/R.java
if [ -f "$HAND_R" ]; then
  mkdir -p "$T/generated-res/values"
  # Pin only what src/main/res defines (aapt rejects a pin for an undefined resource); ids are all declared here.
  DEFINED=$( { for d in "$BASE"/src/main/res/*/; do t=$(basename "$d"); t=${t%%-*}; [ "$t" = values ] && continue
                 for f in "$d"*; do [ -f "$f" ] && n=$(basename "$f") && echo "$t/${n%%.*}"; done; done
               grep -hoE '<(color|string|style|dimen|array|string-array|integer-array|bool|integer) name="[^"]+"' "$BASE"/src/main/res/values*/*.xml 2>/dev/null \
                 | sed -E 's/<(string-array|integer-array)/<array/; s/<([a-z-]+) name="([^"]+)"/\1\/\2/; s/\./_/g'; } | sort -u)
  awk -v defined="$DEFINED" 'BEGIN{n=split(defined,d,"\n"); for(i=1;i<=n;i++) ok[d[i]]=1; print "<resources>"}
       match($0,/class [a-z]+/){t=substr($0,RSTART+6,RLENGTH-6)}
       match($0,/int [A-Za-z0-9_]+ *= *0x7f[0-9a-fA-F]+/){split(substr($0,RSTART+4,RLENGTH-4),a,/ *= */)
         if(t=="id") print "<item type=\"id\" name=\""a[1]"\"/>"; else if(!ok[t"/"a[1]]) next
         print "<public type=\""t"\" name=\""a[1]"\" id=\""a[2]"\"/>"}
       END{print "</resources>"}' "$HAND_R" > "$T/generated-res/values/public.xml"
  RES_ARGS=(-S "$T/generated-res" "${RES_ARGS[@]}")
fi
EXTRA=$(for p in "${PKGS[@]}"; do if [ "${AAPT_ALL_R:-0}" = 1 ] || grep -qxF "$p" <<<"$USED_R"; then echo "$p"; fi; done | paste -sd:)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -F "$T/resources.ap_" -J "$GEN" --extra-packages "$EXTRA"
[ -f "$HAND_R" ] && rm -f "$GEN/${APP_PKG//.//}/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PKG
PROPS
echo "[android-res] ${#PKGS[@]} AAR packages, R for: $EXTRA, $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $T/resources.ap_"
