#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars: classes.jar and libs/*.jar into
TARGET/classes, res/ into TARGET/aar-res/<name> (rewritten for Debian's aapt 1, which reads API 29's
framework), and writes TARGET/aar-res/dirs.txt and packages.txt for the app's aapt step."""
import os, re, shutil, subprocess, sys, zipfile

target = sys.argv[1]
classes, resroot = os.path.join(target, "classes"), os.path.join(target, "aar-res")
shutil.rmtree(resroot, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(resroot)

# What SDK 35 answers for the Material You system colours that API 29's framework lacks.
SYSTEM = {"accent1": 0x6750A4, "accent2": 0x625B71, "accent3": 0x7D5260, "neutral1": 0x605D62, "neutral2": 0x605D66}
FRAMEWORK_ATTRS = set(re.findall(r"android:attr/(\w+):", subprocess.run(
    ["aapt", "dump", "resources", "/usr/share/android-framework-res/framework-res.apk"],
    capture_output=True, text=True, check=True).stdout))
TONES = {"0": 100, "10": 99, "50": 95, "100": 90, "200": 80, "300": 70, "400": 60, "500": 50, "600": 40,
         "700": 30, "800": 20, "900": 10, "1000": 0}


def system_colour(m):
    base, tone = SYSTEM[m.group(1)], TONES[m.group(2)]
    r, g, b = ((base >> s) & 255 for s in (16, 8, 0))
    if tone >= 40:  # lighten towards white
        f = (tone - 40) / 60.0
        r, g, b = (int(c + (255 - c) * f) for c in (r, g, b))
    else:  # darken towards black
        f = tone / 40.0
        r, g, b = (int(c * f) for c in (r, g, b))
    return "#FF%02X%02X%02X" % (r, g, b)


def rewrite_values(text):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">(-?[\d.]+%p?)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr\b[^>]*?\bname=\"([^\"]+)\"", line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r"\s+format=\"[^\"]*\"", "", line)
            out.append(line)
        return "\n".join(out)
    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)
    # style items that set framework attributes newer than API 29 (e.g. the splash-screen ones)
    return re.sub(r"\s*<item name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in FRAMEWORK_ATTRS else "", text)


def rewrite_other(text):
    text = re.sub(r"=\"@id/", '="@+id/', text)
    if "android:lStar" in text:
        text = text.replace("android:lStar=", "app:lStar=")
        if "xmlns:app=" not in text:
            text = re.sub(r"<(\w+)", r'<\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
    return text


dirs, packages = [], []
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    if not aar.endswith(".aar"):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
        for inner in [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
            tmp = os.path.join(target, "inner.jar")
            with open(tmp, "wb") as f:
                f.write(z.read(inner))
            with zipfile.ZipFile(tmp) as j:
                for e in j.namelist():
                    if e.endswith("/") or e == "module-info.class" or e.endswith("/module-info.class") \
                            or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", e):
                        continue
                    dest = os.path.join(classes, e)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    with open(dest, "wb") as f:
                        f.write(j.read(e))
            os.remove(tmp)
        res = [n for n in z.namelist() if n.startswith("res/") and not n.endswith("/")]
        names = z.namelist()
        if "R.txt" in names and z.read("R.txt").strip():
            pkg = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
            packages.append(pkg)
        if not res:
            continue
        root = os.path.join(resroot, name)
        macros = {}
        for n in res:
            if n.split("/")[1].startswith("values"):
                macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", z.read(n).decode("utf-8")))
        for n in res:
            folder = n.split("/")[1]
            if re.search(r"-v(3[4-9]|[4-9]\d)\b", folder):
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = rewrite_values(text) if folder.startswith("values") else rewrite_other(text)
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                text = re.sub(r"@android:color/system_(accent[123]|neutral[12])_(\d+)", system_colour, text)
                data = text.encode("utf-8")
            dest = os.path.join(root, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)
        dirs.append(os.path.join(root, "res"))

with open(os.path.join(resroot, "dirs.txt"), "w") as f:
    f.write("\n".join(dirs) + "\n")
with open(os.path.join(resroot, "packages.txt"), "w") as f:
    f.write("\n".join(sorted(set(packages))) + "\n")
