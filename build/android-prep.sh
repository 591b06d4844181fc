#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  1. unzips every AAR listed (in Maven's dependency order) in target/aar-main.txt / target/aar-test.txt
#  2. copies classes.jar + libs/*.jar contents of main AARs into target/classes, of test-only AARs into target/test-classes
#     (AARs named in the 5th argument give classes only: their resources are not linked)
#  3. links app res + every AAR res with aapt v1 into target/resources.ap_ and writes R.java for the app,
#     for the extra own packages and for every AAR package that has resources or a non-empty R.txt
set -euo pipefail
BASEDIR=$1; TARGET=$2; FRAMEWORK_RES=$3; EXTRA_OWN_PACKAGES=${4:-}; NO_RES=${5:-}
AARS=$TARGET/aars
RGEN=$TARGET/generated-sources/r
mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes" "$RGEN"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(read_list "$TARGET/aar-main.txt")
mapfile -t ALL  < <(read_list "$TARGET/aar-test.txt")

unpack() { # $1 = aar file ; echoes dir
  local f=$1 n d
  n=$(basename "$f" .aar)
  d=$AARS/$n
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # aapt2 accepts <id name="x"/>, aapt v1 only <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      grep -rlZ '<id ' "$d/res" --include='*.xml' | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    fi
    touch "$d/.stamp"
  fi
  echo "$d"
}
extract_classes() { # $1 = aar dir, $2 = dest classes dir
  local d=$1 out=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # everything is kept (META-INF/services, *.kotlin_module, ...) except the jar's MANIFEST.MF
    case "$(basename "$d")" in
      refresh-*) # SmartRefreshLayout is built on the support library: its names are moved to AndroidX first
        [ -d "$d/jetified" ] || { unzip -q -o "$j" -d "$d/jetified" && java "$BASEDIR/build/Jetify.java" "$d/jetified"; }
        cp -r "$d/jetified/." "$out" ;;
      *) unzip -q -o "$j" -d "$out" ;;
    esac
  done
  rm -f "$out/META-INF/MANIFEST.MF"
}

declare -A IS_MAIN=()
S_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
[ -n "$EXTRA_OWN_PACKAGES" ] && PKGS+=(${EXTRA_OWN_PACKAGES//,/ })
for f in "${MAIN[@]}"; do
  IS_MAIN[$f]=1
  d=$(unpack "$f")
  extract_classes "$d" "$TARGET/classes"
  has_res=""; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
  for skip in ${NO_RES//,/ }; do case "$(basename "$d")" in "$skip"*) continue 2 ;; esac; done
  [ -n "$has_res" ] && S_ARGS+=(-S "$d/res")
  # an R class is needed for every AAR that has resources or a non-empty R.txt
  # (library classes read <libpkg>.R fields at run time; AARs ship no R classes)
  if [ -n "$has_res" ] || [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
for f in "${ALL[@]}"; do
  [ -n "${IS_MAIN[$f]:-}" ] && continue
  d=$(unpack "$f")
  extract_classes "$d" "$TARGET/test-classes"
done

ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | awk '!seen[$0]++' | paste -sd: -)
rm -rf "$RGEN"; mkdir -p "$RGEN"
CMD=(aapt package -f -m --auto-add-overlay
     -M "$BASEDIR/src/main/AndroidManifest.xml"
     "${S_ARGS[@]}" "${ASSETS[@]}"
     -I "$FRAMEWORK_RES"
     -J "$RGEN"
     -F "$TARGET/resources.ap_"
     --extra-packages "$EXTRA")
echo "[android-prep] ${CMD[*]}" | tee "$TARGET/aapt-command.txt"
"${CMD[@]}"
