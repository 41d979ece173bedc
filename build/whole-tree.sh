#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/, the generated R classes), every source including the
# ones pom.xml still excludes, and writes every javac error to target/whole-tree-errors.txt; never fails.
# usage: bash build/whole-tree.sh
set -u
cd "$(dirname "$0")/.."
mvn -q -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >target/whole-tree-mvn.log 2>&1 \
  || { cat target/whole-tree-mvn.log; exit 0; }
aarcp=$(sed -n 's#.*<aar.classpath>\(.*\)</aar.classpath>.*#\1#p' pom.xml | sed "s#\${aar.dir}#$PWD/target/aars#g")
find src/main/java stubs target/generated-sources/r -name '*.java' >target/all-sources.txt 2>/dev/null
rm -rf target/whole-tree-classes; mkdir -p target/whole-tree-classes
javac -J-Xmx8g -d target/whole-tree-classes -cp "$(cat target/classpath.txt):$aarcp" -source 8 -target 8 -proc:none \
  -encoding UTF-8 -nowarn -XDcompilePolicy=simple -XDshould-stop.ifError=FLOW -Xmaxerrs 10000000 \
  @target/all-sources.txt >target/whole-tree-errors.txt 2>&1
echo "$(grep -c ': error: ' target/whole-tree-errors.txt) errors in $(grep ': error: ' target/whole-tree-errors.txt | cut -d: -f1 | sort -u | wc -l) files: target/whole-tree-errors.txt"
