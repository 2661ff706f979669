#!/usr/bin/env bash
# Fetches the AARs (build-deps/pom.xml), unpacks them and generates R with aapt; the main build needs this first.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aars
mvn -q -B -f build-deps/pom.xml dependency:copy-dependencies -DoutputDirectory="$PWD/target/aars"
python3 tools/prepare.py
