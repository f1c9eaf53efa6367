#!/usr/bin/env python3
"""Unpacks the AAR libraries and makes R and the resources .ap_ with Debian's aapt (GUIDE.md)."""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
lib_res, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(target, "aar-x", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
        res = os.path.join(out, "res")
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", fixed)
            fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", fixed)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    if os.path.isdir(os.path.join(out, "res")):
        lib_res.append(os.path.join(out, "res"))

# App resources: aapt 1 knows no navigation type, so navigation/ is staged as xml/.
app_res = os.path.join(target, "app-res")
shutil.rmtree(app_res, ignore_errors=True)
shutil.copytree(os.path.join(base, "src", "main", "res"), app_res)
if os.path.isdir(os.path.join(app_res, "navigation")):
    os.rename(os.path.join(app_res, "navigation"), os.path.join(app_res, "xml"))
ids = set()
for path in glob.glob(os.path.join(app_res, "**", "*.xml"), recursive=True):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    fixed = text.replace("@navigation/", "@xml/")
    if fixed != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(fixed)
    ids.update(re.findall(r"@\+?id/([A-Za-z0-9_]+)", fixed))
for res in lib_res:
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        ids.update(re.findall(r"@\+id/([A-Za-z0-9_]+)", open(path, encoding="utf-8").read()))
ids_res = os.path.join(target, "ids-res", "values")
os.makedirs(ids_res, exist_ok=True)
with open(os.path.join(ids_res, "ids.xml"), "w", encoding="utf-8") as f:
    f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")

r_dir = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", app_res]
for res in lib_res:
    cmd += ["-S", res]
cmd += ["-S", os.path.dirname(ids_res), "--extra-packages", ":".join(sorted(set(packages))),
        "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

# R.navigation.X is R.xml.X for the staged navigation graphs.
nav = [os.path.basename(p)[:-4] for p in glob.glob(os.path.join(base, "src", "main", "res", "navigation", "*.xml"))]
r_java = os.path.join(r_dir, "com", "welnezo", "valtetro", "R.java")
text = open(r_java, encoding="utf-8").read()
alias = "    public static final class navigation {\n" + "".join(
    "        public static final int %s = xml.%s;\n" % (n, n) for n in nav) + "    }\n"
text = text[:text.rstrip().rfind("}")] + alias + "}\n"
open(r_java, "w", encoding="utf-8").write(text)
