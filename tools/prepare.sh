#!/usr/bin/env bash
# Fetches the AARs (build-deps/pom.xml), unpacks them and generates R with aapt; the main build needs this first.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aars
mvn -q -B -f build-deps/pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/target/aars"
python3 tools/prepare.py
# The stand-ins for the recognition vendors' native libraries (stubs/native), under the names the code loads; the
# vendors' support libraries hold nothing the app calls. The tests put target/native on java.library.path.
JDK="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
mkdir -p target/native
for lib in jpost scanclip_dist mdcalloc9 mdcimgio tensorflowlite_jni imgadv_smart imgenh; do
  src=/dev/null; case $lib in jpost) src=stubs/native/jpost.c;; scanclip_dist) src=stubs/native/scanclip.c;; esac
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -x c -o target/native/lib$lib.so $src
done
# OpenCV's native library, from OpenCV's Java library (org.openpnp opencv, fetched beside the AARs at the main pom's
# version), for this machine, under the name the app loads (System.loadLibrary("opencv_java4")).
case "$(uname -m)" in aarch64|arm64) arch=ARMv8;; *) arch=x86_64;; esac
jar="$(ls target/aars/opencv-*.jar | head -1)"
unzip -p "$jar" "nu/pattern/opencv/linux/$arch/libopencv_java*.so" > target/native/libopencv_java4.so
