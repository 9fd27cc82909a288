#!/usr/bin/env python3
"""Runs Debian's aapt over the app's src/main/res and every AAR's res (copied aside by unpack.py):
writes the R classes of the library packages to TARGET/generated-sources/r, the resource apk
TARGET/resources.ap_, and the test_config.properties through which Robolectric finds them.
The app's own R is the given src/main/java/myPack/pack/R.java (res/values/public.xml keeps its ids),
so aapt's copy of it is set aside, not compiled."""
import os, shutil, subprocess, sys

main, aar_res, target = (os.path.abspath(a) for a in sys.argv[1:4])
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
dirs = [d for d in open(os.path.join(aar_res, "dirs.txt")).read().split() if d]
packages = [p for p in open(os.path.join(aar_res, "packages.txt")).read().split() if p]
manifest = os.path.join(main, "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", apk]
if os.path.isdir(os.path.join(main, "res")):
    cmd += ["-S", os.path.join(main, "res")]
for d in dirs:
    cmd += ["-S", d]
if packages:
    cmd += ["--extra-packages", ":".join(packages)]
subprocess.run(cmd, check=True)
os.replace(os.path.join(gen, "myPack", "pack", "R.java"), os.path.join(target, "aapt-R.java.txt"))

props = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=myPack.pack\n"
            % (manifest, apk))
