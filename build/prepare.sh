#!/usr/bin/env bash
# Build step run by Maven (initialize phase): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path (target/classes; test-only AARs in target/test-classes),
# and runs Debian's aapt over the app's res, the stand-ins' res and every AAR's res to write
# R.java (app, takephotovideolib and each AAR's package) and the packaged resources for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-classes $T/classes $T/test-classes $T/generated-sources/r
: > $T/aar-res.txt
pkgs=com.brisaria.takephotovideolib
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
  out=$T/aar-classes; case "$n" in androidx.test.*) out=$T/test-classes;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x "META-INF/*" >/dev/null 2>&1; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    echo "$d/res" >> $T/aar-res.txt
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
res="-S src/main/res"
for r in stubs/*/res; do [ -d "$r" ] && res="$res -S $r"; done
while read -r r; do res="$res -S $r"; done < $T/aar-res.txt
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $res -I $FW \
  -J $T/generated-sources/r -F $T/app.ap_ --extra-packages "$pkgs"
# the app writes its own Manifest class (Manifest.java); aapt's copy would clash with it
rm -f $T/generated-sources/r/com/fenmerex/migratorybirds/Manifest.java
cp -a $T/aar-classes/. $T/classes/
# class path for compile checks outside Maven (jars + AAR classes)
{ tr ':' '\n' < $T/cp-jars.txt | grep -v '\.aar$'; ls -d $T/aar-classes; } | paste -sd: > $T/cp.txt
