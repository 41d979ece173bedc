#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/, the generated R classes), every source including the
# ones pom.xml still excludes, and writes every javac error to target/whole-tree-errors.txt; never fails.
# usage: bash build/whole-tree.sh      (BUILD_DIR=/some/dir for a build of its own; default target)
set -u
cd "$(dirname "$0")/.."
b=${BUILD_DIR:-$PWD/target}
mkdir -p "$b"
mvn -q -B generate-sources dependency:build-classpath -Dbuild.dir="$b" -Dmdep.outputFile="$b/classpath.txt" >"$b/whole-tree-mvn.log" 2>&1 \
  || { cat "$b/whole-tree-mvn.log"; exit 0; }
aarcp=$(sed -n 's#.*<aar.classpath>\(.*\)</aar.classpath>.*#\1#p' pom.xml | sed "s#\${aar.dir}#$PWD/target/aars#g")
find src/main/java stubs "$b/generated-sources/r" -name '*.java' >"$b/all-sources.txt" 2>/dev/null
rm -rf "$b/whole-tree-classes"; mkdir -p "$b/whole-tree-classes"
javac -J-Xmx4g -d "$b/whole-tree-classes" -cp "$(cat "$b/classpath.txt"):$aarcp" -source 8 -target 8 -proc:none \
  -encoding UTF-8 -nowarn -XDcompilePolicy=simple -XDshould-stop.ifError=FLOW -Xmaxerrs 10000000 \
  @"$b/all-sources.txt" >"$b/whole-tree-errors.txt" 2>&1
echo "$(grep -c ': error: ' "$b/whole-tree-errors.txt") errors in $(grep ': error: ' "$b/whole-tree-errors.txt" | cut -d: -f1 | sort -u | wc -l) files: $b/whole-tree-errors.txt"
