#!/usr/bin/env python3
"""Splits the AARs that Maven copied to target/aar (NAME.aar) for a plain JVM build.

classes.jar and libs/*.jar of each AAR are extracted into target/classes, so the module's
jar carries them onto the app's class path.  res/ is copied to target/res/NAME with the three
rewrites Debian's aapt (Android 10) needs, and each AAR's package goes into target/res/packages.txt
for the R classes that the app build makes."""
import os, re, shutil, sys, zipfile

target = sys.argv[1]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "res")
shutil.rmtree(res_out, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(res_out)

ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
ANDROID_ATTR = re.compile(r'<attr\b[^>]*\bname="android:[^>]*>')
FORMAT = re.compile(r'\s+format="[^"]*"')


def extract(jar):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith("/") or name == "META-INF/MANIFEST.MF" or name.endswith((".SF", ".RSA", ".DSA")):
                continue
            z.extract(name, classes)


packages = []
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    src = os.path.join(target, "aar-unpacked", name)
    shutil.rmtree(src, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        z.extractall(src)
    jar = os.path.join(src, "classes.jar")
    if os.path.exists(jar):
        extract(jar)
    libs = os.path.join(src, "libs")
    if os.path.isdir(libs):
        for lib in sorted(os.listdir(libs)):
            if lib.endswith(".jar"):
                extract(os.path.join(libs, lib))
    manifest = os.path.join(src, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m:
            packages.append(m.group(1))
    res = os.path.join(src, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(res_out, name)
    shutil.copytree(res, dest)
    for folder in os.listdir(dest):
        for f in os.listdir(os.path.join(dest, folder)):
            path = os.path.join(dest, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
                new = STYLEABLE.sub(lambda m: ANDROID_ATTR.sub(lambda a: FORMAT.sub("", a.group(0)), m.group(0)), new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)

with open(os.path.join(res_out, "packages.txt"), "w") as f:
    f.write("\n".join(sorted(set(packages))) + "\n")
