#!/usr/bin/env python3
"""Finds the largest set of sources that compiles (drops every file javac reports an error in, then
compiles again, until no error is left) and writes the dropped files into pom.xml's exclude list.
Run build/whole-tree.sh first (it writes target/classpath.txt and target/all-sources.txt)."""
import os, re, subprocess, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
pom = open('pom.xml').read()
aarcp = re.search(r'<aar.classpath>(.*)</aar.classpath>', pom).group(1).replace('${aar.dir}', os.path.abspath('target/aars'))
cp = open('target/classpath.txt').read().strip() + ':' + aarcp
roots = ['src/main/java', 'stubs', 'target/generated-sources/r']
files = [l.strip() for l in open('target/all-sources.txt') if l.strip()]
out = set()
while True:
    todo = [f for f in files if f not in out]
    open('target/subset-sources.txt', 'w').write('\n'.join(todo) + '\n')
    subprocess.run('rm -rf target/subset-classes && mkdir -p target/subset-classes', shell=True)
    r = subprocess.run(['javac', '-J-Xmx8g', '-d', 'target/subset-classes', '-cp', cp, '-source', '8', '-target', '8',
                        '-proc:none', '-encoding', 'UTF-8', '-nowarn', '-XDcompilePolicy=simple',
                        '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '10000000', '@target/subset-sources.txt'],
                       capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error:', r.stdout + r.stderr, re.M))
    bad &= set(todo)
    print('%d files, %d with errors' % (len(todo), len(bad)), file=sys.stderr)
    if not bad:
        break
    out |= bad
rel = []
for f in sorted(out):
    for root in roots:
        if f.startswith(root + '/'):
            rel.append(f[len(root) + 1:])
lines = ''.join('            <exclude>%s</exclude>\n' % f for f in sorted(set(rel)))
pom = re.sub(r'(<!-- BUILD-EXCLUDES:[^\n]*\n)(?:\s*<exclude>[^\n]*\n)*', lambda m: m.group(1) + lines, pom)
open('pom.xml', 'w').write(pom)
print('excluded %d files' % len(rel))
