#!/usr/bin/env python3
"""Drops the ARouter autowired classes (X$$ARouter$$Autowired) that arouter-compiler wrote through kapt when a
compiled file of the tree (android/pom.xml's <source> folders, android/single-sources.txt) holds that class
itself: one class each, the tree's."""
import os, re, sys

root, generated = sys.argv[1], sys.argv[2]
pom = open(os.path.join(root, "android/pom.xml"), encoding="utf-8").read()
paths = [os.path.join(d, f) for src in re.findall(r'<source>\$\{root\}/(src/main/[^<]+)</source>', pom)
         for d, _, files in os.walk(os.path.join(root, src)) for f in files]
paths += [os.path.join(root, l.strip()) for l in open(os.path.join(root, "android/single-sources.txt"), encoding="utf-8")
          if l.strip() and not l.startswith("#")]
CLASS = re.compile(r'class\s+`?(\w+\$\$ARouter\$\$Autowired)`?')
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
held = set()
for path in paths:
    if path.endswith((".kt", ".java")):
        text = open(path, encoding="utf-8", errors="replace").read()
        pkg = PACKAGE.search(text)
        for name in CLASS.findall(text):
            held.add(os.path.join(*(pkg.group(1).split(".") if pkg else []), name + ".java"))
for rel in held:
    path = os.path.join(generated, rel)
    if os.path.exists(path):
        os.remove(path)
