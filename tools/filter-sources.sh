#!/usr/bin/env bash
# Copies the source tree $1 to $2 (hard links) and deletes each glob listed in the exclude file $3
# (one per line, relative to $1, ** allowed, # comments), so that both compilers see the same subset.
set -e
src=$1; out=$2; excludes=$(readlink -f "$3")
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -al "$src" "$out"
shopt -s globstar nullglob
cd "$out"
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  for f in $line; do rm -rf "$f"; done
done < "$excludes"
