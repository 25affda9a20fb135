#!/usr/bin/env bash
# Makes de.brinolia.wl.R (target/generated-sources/r) and the resource package that Robolectric
# reads (target/resources.ap_) from src/main/AndroidManifest.xml and src/main/res with Debian's aapt.
set -euo pipefail
out="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
    apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" \
    -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_"
