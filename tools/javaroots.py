#!/usr/bin/env python3
"""Copies the .java files of the compiled folders (android/pom.xml's <source> lines) into a tree laid out
by package, for kotlinc's -Xjava-source-roots: Kotlin finds Java source classes by folder path, and the
compiled folders are parts of src/main/java, not package roots. javac still compiles the folders themselves."""
import os, re, shutil, sys

root, out = sys.argv[1], sys.argv[2]
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
pom = open(os.path.join(root, "android/pom.xml"), encoding="utf-8").read()
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)\s*;', re.M)
for src in re.findall(r'<source>\$\{root\}/([^<]+)</source>', pom.split("<id>test-sources</id>")[0]):
    for dirpath, _, files in os.walk(os.path.join(root, src)):
        for f in files:
            if f.endswith(".java"):
                path = os.path.join(dirpath, f)
                m = PACKAGE.search(open(path, encoding="utf-8", errors="replace").read())
                dest = os.path.join(out, *(m.group(1).split(".") if m else []))
                os.makedirs(dest, exist_ok=True)
                shutil.copy(path, os.path.join(dest, f))
