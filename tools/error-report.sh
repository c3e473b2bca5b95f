#!/usr/bin/env bash
# Whole-tree error report: compiles all of src/main/java, ignoring build-excludes.txt, and prints the
# errors per file (Kotlin from kotlinc, then Java from javac against what Kotlin and the build made),
# ending with a count. Usage: bash tools/error-report.sh [path-prefix under src/main/java]
cd "$(dirname "$0")/.." || exit 1
out=target/error-report; mkdir -p "$out"
if [ ! -d libs/target/aars ] || [ ! -f ~/.m2/repository/uni/UNI9A88F00/android-libs/2.4.9.1/android-libs-2.4.9.1.jar ]; then
  mvn -B -q install -N > /dev/null 2>&1
  mvn -B -q -pl libs install -DskipTests > "$out/libs.log" 2>&1 || { cat "$out/libs.log"; exit 1; }
fi
mvn -B -f app-pom.xml -Perrors compile > "$out/kotlin.log" 2>&1
sed -n 's#^\[ERROR\] .*/target/src-all/\(.*\.kt\): (\([0-9]*\), \([0-9]*\)) \(.*\)#\1:\2:\3: \4#p' "$out/kotlin.log" | sort -u > "$out/kotlin.txt"
mvn -B -q -f app-pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$out/cp.txt" -Dmdep.includeScope=compile > /dev/null 2>&1
find target/src-all stubs/java target/generated-sources/r -name '*.java' > "$out/java-files.txt"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/javac" \
  -cp "target/classes:$(cat "$out/cp.txt")" @"$out/java-files.txt" > "$out/javac.log" 2>&1
sed -n 's#^target/src-all/\(.*\.java\):\([0-9]*\): error: \(.*\)#\1:\2: \3#p' "$out/javac.log" > "$out/java.txt"
prefix=${1:-}
grep -h "^$prefix" "$out/kotlin.txt" "$out/java.txt" | sort -t: -k1,1 -s > "$out/errors.txt"
cut -d: -f1 "$out/errors.txt" | uniq -c | sort -rn | awk '{printf "%6d  %s\n", $1, $2}'
echo "--- per-error lines: $out/errors.txt"
echo "errors: $(wc -l < "$out/errors.txt") (kotlin $(grep -c "^$prefix" "$out/kotlin.txt"), java $(grep -c "^$prefix" "$out/java.txt")) in $(cut -d: -f1 "$out/errors.txt" | sort -u | wc -l) files"
