#!/usr/bin/env python3
"""What Jetifier does in an Android build, for ARouter: renames the support-library classes that ARouter's
jars name to their AndroidX classes.

  jetify.py IN.jar OUT.jar   a copy of a jar (arouter-compiler: its processor looks the support Fragment up
                             and fails without it; renamed, the app's androidx fragments become fragment routes)
  jetify.py DIR              the class files under DIR, in place (arouter-api: it starts activities through the
                             support ActivityCompat and gives routed fragments their arguments as support Fragments)

Only the constant pool's text entries change (names, descriptors, string constants); an entry may change its
length, as nothing points at byte offsets inside the constant pool."""
import os, re, struct, sys, zipfile

RENAMES = {
    b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
    b"android/support/v4/app/ActivityCompat": b"androidx/core/app/ActivityCompat",
    b"android/support/v4/app/ActivityOptionsCompat": b"androidx/core/app/ActivityOptionsCompat",
    b"android/support/annotation/": b"androidx/annotation/",
}
RENAMES.update({k.replace(b"/", b"."): v.replace(b"/", b".") for k, v in list(RENAMES.items())})
PATTERN = re.compile(b"|".join(re.escape(k) + (b"" if k.endswith((b"/", b".")) else rb"(?![\w$])") for k in RENAMES))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rename(m):
    text = m.group(0)
    return RENAMES[text] if text in RENAMES else next(v for k, v in RENAMES.items() if text.startswith(k))


def jetify(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = PATTERN.sub(rename, data[pos + 3:pos + 3 + length])
            out.append(b"\x01" + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


if len(sys.argv) == 3:
    with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], "w", zipfile.ZIP_DEFLATED) as out:
        for item in src.infolist():
            data = src.read(item.filename)
            out.writestr(item, jetify(data) if item.filename.endswith(".class") else data)
else:
    for dirpath, _, files in os.walk(sys.argv[1]):
        for f in files:
            if f.endswith(".class"):
                path = os.path.join(dirpath, f)
                data = open(path, "rb").read()
                new = jetify(data)
                if new != data:
                    open(path, "wb").write(new)
