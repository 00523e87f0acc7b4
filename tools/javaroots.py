#!/usr/bin/env python3
"""Copies the .java files of the compiled folders (android/pom.xml's <source> lines) into a tree laid out
by package, for kotlinc's -Xjava-source-roots: Kotlin finds Java source classes by folder path, and the
compiled folders are parts of src/main/java, not package roots. javac still compiles the folders themselves.
With a third argument, links the folders' .kt files there too: kapt takes those with the Java tree, as a
compiled folder given to kotlinc would also be read as a (wrongly rooted) Java folder."""
import os, re, shutil, sys

root, out = sys.argv[1], sys.argv[2]
kotlin_out = sys.argv[3] if len(sys.argv) > 3 else None
for d in filter(None, (out, kotlin_out)):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
pom = open(os.path.join(root, "android/pom.xml"), encoding="utf-8").read()
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)\s*;', re.M)
# The tree's own ARouter autowired classes stay out of kapt's view: arouter-compiler writes each again, and
# tools/autowired.py drops that copy after kapt, so that the build holds one, the tree's.
AUTOWIRED = re.compile(r'class\s+`?\w+\$\$ARouter\$\$Autowired')
for src in re.findall(r'<source>\$\{root\}/([^<]+)</source>', pom.split("<id>test-sources</id>")[0]):
    for dirpath, _, files in os.walk(os.path.join(root, src)):
        for f in files:
            if f.endswith((".java", ".kt")) and AUTOWIRED.search(open(os.path.join(dirpath, f), encoding="utf-8", errors="replace").read()):
                continue
            if f.endswith(".java"):
                path = os.path.join(dirpath, f)
                m = PACKAGE.search(open(path, encoding="utf-8", errors="replace").read())
                dest = os.path.join(out, *(m.group(1).split(".") if m else []))
                os.makedirs(dest, exist_ok=True)
                shutil.copy(path, os.path.join(dest, f))
            elif f.endswith(".kt") and kotlin_out:
                dest = os.path.join(kotlin_out, os.path.relpath(dirpath, root))
                os.makedirs(dest, exist_ok=True)
                os.symlink(os.path.join(dirpath, f), os.path.join(dest, f))

# Single files compiled from folders that aren't compiled yet (android/single-sources.txt): copied under
# target/single-sources, a source root of its own, and given to kapt like the rest; the .java ones join the
# package-laid tree too, so that Kotlin sees them.
single = os.path.join(os.path.dirname(out), "single-sources")
shutil.rmtree(single, ignore_errors=True)
for line in open(os.path.join(root, "android/single-sources.txt"), encoding="utf-8"):
    path = line.strip()
    if not path or path.startswith("#"):
        continue
    dest = os.path.join(single, path)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copy(os.path.join(root, path), dest)
    if path.endswith(".java"):
        m = PACKAGE.search(open(dest, encoding="utf-8", errors="replace").read())
        pkg_dir = os.path.join(out, *(m.group(1).split(".") if m else []))
        os.makedirs(pkg_dir, exist_ok=True)
        shutil.copy(dest, pkg_dir)
    if path.endswith(".kt") and kotlin_out:
        os.makedirs(os.path.dirname(os.path.join(kotlin_out, path)), exist_ok=True)
        os.symlink(os.path.join(root, path), os.path.join(kotlin_out, path))
