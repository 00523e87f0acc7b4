#!/usr/bin/env python3
"""Makes the R classes and the resource APK with Debian's aapt, and Robolectric's test_config.properties.

One R set for many packages: the app's (the manifest's), every AAR's (aars/target/res/packages.txt),
and every R package that the compiled folders (android/pom.xml's <source> lines) import or name."""
import os, re, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
aar_res = os.path.join(root, "aars/target/res")
framework = "/usr/share/android-framework-res/framework-res.apk"

main_package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
packages = set(open(os.path.join(aar_res, "packages.txt")).read().split())

R_USE = re.compile(r'\b((?:[a-z_][\w]*\.)+)R\.(?:string|id|layout|drawable|color|dimen|style|styleable|mipmap|raw|anim|animator|array|attr|xml|bool|integer|font|menu|plurals)\b')
R_IMPORT = re.compile(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', re.M)
BARE_R = re.compile(r'(?<![\w.])R\.(?:string|id|layout|drawable|color|dimen|style|styleable|mipmap|raw|anim|array|attr|xml|bool|integer|font|menu)\b')
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
NAMED = re.compile(r'\bR\.(\w+)\.(\w+)')
named_symbols = set()
pom = open(os.path.join(root, "android/pom.xml"), encoding="utf-8").read()
# The compiled folders' files, and the single files of android/single-sources.txt
paths = [os.path.join(dirpath, f) for src in re.findall(r'<source>\$\{root\}/([^<]+)</source>', pom)
         for dirpath, _, files in os.walk(os.path.join(root, src)) for f in files]
paths += [os.path.join(root, l.strip()) for l in open(os.path.join(root, "android/single-sources.txt"), encoding="utf-8")
          if l.strip() and not l.startswith("#")]
for path in paths:
    if not path.endswith((".kt", ".java")):
        continue
    text = open(path, encoding="utf-8", errors="replace").read()
    packages.update(R_IMPORT.findall(text))
    named_symbols.update(NAMED.findall(text))
    packages.update(p.rstrip(".") for p in R_USE.findall(text))
    if BARE_R.search(text) and not R_IMPORT.search(text):
        m = PACKAGE.search(text)
        if m:
            packages.add(m.group(1))
packages.discard("android")
packages.discard(main_package)

gen = os.path.join(target, "generated-sources/r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
       "-S", os.path.join(root, "src/main/res")]
for name in sorted(os.listdir(aar_res)):
    if os.path.isdir(os.path.join(aar_res, name)):
        cmd += ["-S", os.path.join(aar_res, name)]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["--extra-packages", ":".join(sorted(packages))]
subprocess.run(cmd + ["--output-text-symbols", target], check=True)

# aapt writes every resource into every package's R: cut each one down to what it needs.
# An AAR's R keeps the symbols of its R.txt; the app's packages keep the app's own symbols
# (those of no AAR) and the library symbols that the compiled code names.
unpacked = os.path.join(root, "aars/target/aar-unpacked")
library = {}
for name in os.listdir(unpacked):
    txt = os.path.join(unpacked, name, "R.txt")
    m = re.search(r'package="([^"]+)"', open(os.path.join(unpacked, name, "AndroidManifest.xml"), encoding="utf-8").read())
    if m and os.path.exists(txt):
        library.setdefault(m.group(1), set()).update(
            (line.split()[1], line.split()[2]) for line in open(txt, encoding="utf-8") if line.strip())
all_library = set().union(*library.values())
own = set()
for line in open(os.path.join(target, "R.txt"), encoding="utf-8"):
    if line.strip():
        symbol = (line.split()[1], line.split()[2])
        if symbol not in all_library:
            own.add(symbol)
own |= named_symbols

FIELD = re.compile(r'public static final int(?:\[\])? (\w+)\s*=')
for package in packages | {main_package}:
    path = os.path.join(gen, package.replace(".", "/"), "R.java")
    keep = library.get(package, own)
    text = re.sub(r'/\*.*?\*/', '', open(path, encoding="utf-8").read(), flags=re.S)
    out, kind, skipping = [], None, False
    for line in text.splitlines():
        if not line.strip() or line.strip() == "@Deprecated":
            continue
        m = re.search(r'public static final class (\w+) \{', line)
        if m:
            kind = m.group(1)
        f = FIELD.search(line)
        if f:
            skipping = (kind, f.group(1)) not in keep
            if not skipping:
                out.append(line)
            skipping = skipping and not line.rstrip().endswith(";")
            continue
        if skipping:
            skipping = not line.rstrip().endswith(";")
            continue
        out.append(line)
    open(path, "w", encoding="utf-8").write("\n".join(out) + "\n")

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    if os.path.isdir(assets):
        f.write("android_merged_assets=%s\n" % assets)
    f.write("android_custom_package=%s\n" % main_package)
