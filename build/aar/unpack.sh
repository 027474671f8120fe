#!/bin/bash
# Unpacks each AAR copied under <files> into its own folder under <dir> and merges their classes.jar
# files into <jar>.
# usage: unpack.sh <files> <dir> <jar>
set -e
FILES=$1; DIR=$2; JAR=$3; CLASSES=${JAR%.jar}
rm -rf "$DIR" "$CLASSES" && mkdir -p "$DIR" "$CLASSES"
for f in $(find "$FILES" -name '*.aar' | sort); do
  d="$DIR/$(basename "${f%.aar}")-$(basename "$(dirname "$(dirname "$(dirname "$f")")")")"
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$CLASSES"; fi
done
jar cf "$JAR" -C "$CLASSES" .
