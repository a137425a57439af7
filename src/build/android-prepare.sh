#!/usr/bin/env bash
# Android-style preparation step for a plain Maven build (run by exec-maven-plugin in `initialize`).
#  1. extracts every AAR listed (in Maven class-path order) by dependency:build-classpath,
#  2. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs) so that kotlinc, kapt, javac and surefire see them,
#  3. runs Debian's aapt ONCE (so ids agree) to produce the app's R.java + R.txt and a binary
#     resources APK (-F) that Robolectric loads in binary resources mode,
#  4. writes an R.java for every library package (AAR manifest package with a non-empty R.txt),
#     holding that library's R.txt symbols with the app's final ids (R_MODE=trimmed, default), or
#     lets aapt copy the full app R into each package (R_MODE=extra-packages),
#  5. writes an R.java, with the same ids, for each of the app's own module packages (APP_R_PACKAGES)
#     holding the symbols that the compiled sources name,
#  0. (first) stages src/main/java into <buildDir>/staged-java less the files the pom excludes.
# Needs: bash, awk, aapt + android-framework-res (Debian), unzip (else falls back to the slower `jar`).
# Usage: android-prepare.sh <basedir> <buildDir> <mainAarList> <testAarList> <excludes> <appRPackages>
set -euo pipefail
BASE=$1; OUT=$2; MAIN_LIST=$3; TEST_LIST=$4; EXCLUDES=${5-}; APP_R_PACKAGES=${6-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
AARS=$OUT/aars
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
GEN=$OUT/generated-sources/r
ANDROID=$OUT/android

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# unzip into a directory; prefer unzip(1), fall back to the JDK's jar tool
extract() { # <zip> <destdir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}
manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

# 0. stage the sources: src/main/java less the excluded files (globs relative to src/main/java)
STAGED=$OUT/staged-java
rm -rf "$STAGED"; mkdir -p "$STAGED"; cp -r "$BASE/src/main/java/." "$STAGED/"
( cd "$STAGED" && shopt -s globstar nullglob && for pat in $EXCLUDES; do rm -rf $pat; done )
echo "android-prepare: staged $(find "$STAGED" -type f | wc -l) of $(find "$BASE/src/main/java" -type f | wc -l) source files"

rm -rf "$AARS" "$GEN" "$ANDROID"
mkdir -p "$AARS" "$CLASSES" "$TEST_CLASSES" "$GEN" "$ANDROID"

RES_ARGS=()
PKGS=()          # library packages that need an R class
declare -A PKG_RTXT=()   # package -> its AARs' R.txt files (two AARs may share a package)
APP_PKG=$(manifest_package "$MANIFEST")

unpack_list() { # <listfile> <scope-name> <classes-dir>
  local list=$1 scope=$2 classes=$3 i=0 aar d pkg j
  [ -s "$list" ] || return 0
  IFS=: read -r -a entries < "$list" || true   # file has no trailing newline
  for aar in "${entries[@]}"; do
    [ -n "$aar" ] || continue
    i=$((i+1))
    d=$AARS/$scope/$(printf '%03d' "$i")-$(basename "$aar" .aar)
    extract "$aar" "$d"
    if [ -f "$d/classes.jar" ]; then extract "$d/classes.jar" "$classes"; fi
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$classes"; done
    if [ "$scope" = main ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
      pkg=$(manifest_package "$d/AndroidManifest.xml")
      # a library whose R.txt is empty has no R class to satisfy
      if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [ "$pkg" != "$APP_PKG" ]; then
        case " ${PKGS[*]-} " in *" $pkg "*) ;; *) PKGS+=("$pkg");; esac
        PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]-} $d/R.txt"
      fi
    fi
  done
}
unpack_list "$MAIN_LIST" main "$CLASSES"
unpack_list "$TEST_LIST" test "$TEST_CLASSES"
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
# R_MODE=extra-packages: aapt writes a full copy of the app's R.java for every library package
# (simple, but ~1.1 MB per package here). Default R_MODE=trimmed: aapt writes the app's R.java and
# R.txt; each library package then gets an R.java holding only the symbols listed in its AARs'
# R.txt, with the app's ids (what the Android Gradle plugin does).
R_MODE=${R_MODE:-trimmed}
EXTRA_ARGS=()
if [ "$R_MODE" = extra-packages ] && [ ${#PKGS[@]} -gt 0 ]; then
  EXTRA_ARGS=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")
fi

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -S "$APP_RES" "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  "${EXTRA_ARGS[@]}" \
  --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_"
{ set +x; } 2>/dev/null

if [ "$R_MODE" = trimmed ]; then
  for pkg in "${PKGS[@]}"; do
    out=$GEN/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    # R.txt lines: "<int|int[]> <type> <name> <value>"; the app's R.txt has the final values
    # shellcheck disable=SC2086
    awk -v pkg="$pkg" '
      function rest(line) { sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); return line }
      FILENAME == ARGV[1] { k = $2 " " $3; jt[k] = $1; val[k] = rest($0); next }
      {
        k = $2 " " $3
        if (!(k in val)) {
          printf "android-prepare: %s: %s not in the app R.txt, keeping the library value\n", pkg, k > "/dev/stderr"
          jt[k] = $1; val[k] = rest($0)
        }
        if (!(k in seen)) { seen[k] = 1; if (!($2 in n)) { ntypes++; types[ntypes] = $2 }; n[$2]++; names[$2, n[$2]] = $3 }
      }
      END {
        print "/* Generated by android-prepare.sh from the app R.txt (ids) and the library R.txt (symbols). */"
        print "package " pkg ";"
        print ""
        print "public final class R {"
        for (t = 1; t <= ntypes; t++) {
          ty = types[t]
          print "    public static final class " ty " {"
          for (i = 1; i <= n[ty]; i++) {
            k = ty " " names[ty, i]
            if (jt[k] == "int[]") print "        public static final int[] " names[ty, i] " = " val[k] ";"
            else print "        public static final int " names[ty, i] " = " val[k] ";"
          }
          print "    }"
        }
        print "}"
      }' "$ANDROID/R.txt" ${PKG_RTXT[$pkg]} > "$out"
  done
fi
# 5. the app's module packages: the R symbols that the staged sources (and stubs/) name, app ids
STUBS=$BASE/stubs/java; [ -d "$STUBS" ] || STUBS=
for pkg in $APP_R_PACKAGES; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  grep -rhoE '\bR\.[a-z]+\.[A-Za-z0-9_]+' "$STAGED" $STUBS | sort -u | awk -v pkg="$pkg" '
    FILENAME == ARGV[1] { k = $2 "." $3; jt[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    { split($0, p, "."); k = p[2] "." p[3]; if ((k in val) && !(k in seen)) { seen[k] = 1; if (!(p[2] in n)) types[++nt] = p[2]; names[p[2], ++n[p[2]]] = p[3] } }
    END {
      print "/* Generated by android-prepare.sh: the app R.txt ids of the symbols that the sources name. */"
      print "package " pkg ";"
      print "public final class R {"
      for (t = 1; t <= nt; t++) {
        ty = types[t]; print "    public static final class " ty " {"
        for (i = 1; i <= n[ty]; i++) { k = ty "." names[ty, i]
          print "        public static final " jt[k] " " names[ty, i] " = " val[k] ";" }
        print "    }"
      }
      print "}"
    }' "$ANDROID/R.txt" - > "$out"
done
echo "android-prepare: R_MODE=$R_MODE, $(find "$GEN" -name R.java | wc -l) R.java files ($(du -sh "$GEN" | cut -f1)), APK $(stat -c %s "$ANDROID/resources.ap_") bytes"
