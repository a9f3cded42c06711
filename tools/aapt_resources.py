# Build step (run by pom.xml at generate-sources): makes the AARs usable on the JVM and runs Debian's aapt (v1).
# - unpacks each AAR's classes (classes.jar, libs/*.jar) into target/classes, the test AARs' into target/test-aars/classes;
# - copies each AAR's res/ to target/aar-res, rewritten into the forms that aapt v1 reads;
# - runs aapt once over the app's res and every AAR's res: R.java for the app's packages and the AARs' packages
#   (target/generated-sources/r) and the resource apk that Robolectric loads (target/resources.ap_).
# Usage: python3 tools/aapt_resources.py TARGET_DIR
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.evdenor.fp_gameday", "com.evdenor.playercards", "com.evdenor.loginregistration",
                "com.evdenor.fp_upgrade", "com.evdenor.fp_ui"]
# their R.java is in src/main/java, with ids pinned by res/values/public.xml
R_IN_SOURCES = {"androidx.cardview", "androidx.lifecycle.runtime", "androidx.credentials.play.services.auth"}
MAX_API = 29  # framework-res.apk is Android 10's


def unpack_classes(aar, out):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.endswith("/") and entry != "META-INF/MANIFEST.MF":
                            j.extract(entry, out)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]+ android:attr/(\w+)", dump))


def api_level(folder):
    m = re.search(r"-v(\d+)(?:-|$)", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, known, unknown_seen):
    text = re.sub(r"<id(\s[^>]*?)\s*/>", r'<item type="id"\1/>', text)
    text = re.sub(r"<id(\s[^>]*?)>\s*</id>", r'<item type="id"\1/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def attr(m):
        tag = m.group(0)
        name = re.search(r'name="android:(\w+)"', tag).group(1)
        if name in known:
            return re.sub(r'\s+format="[^"]*"', "", tag)
        unknown_seen.add(name)
        return '<attr name="android_%s"/>' % name
    text = re.sub(r'<attr\s[^>]*name="android:\w+"[^>]*/>', attr, text)
    # style items for framework attributes that API 29 does not know
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    return text


def rewrite_xml(text, known):
    text = text.replace('"@id/', '"@+id/')
    return re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else "", text)


def copy_res(aar, dest, known, unknown_seen):
    macros = {}
    files = []
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if not name.startswith("res/") or name.endswith("/"):
                continue
            folder = name.split("/")[1]
            if api_level(folder) > MAX_API:
                continue
            data = z.read(name)
            if name.endswith(".xml"):
                text = data.decode("utf-8")
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                files.append((name, folder, text))
            else:
                files.append((name, folder, data))
    for name, folder, content in files:
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if isinstance(content, str):
            for macro, value in macros.items():
                content = content.replace("@macro/" + macro, value)
            if folder.startswith("values"):
                content = rewrite_values(content, known, unknown_seen)
            else:
                content = rewrite_xml(content, known)
            content = content.encode("utf-8")
        with open(path, "wb") as f:
            f.write(content)


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        return re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode("utf-8")).group(1)


def main(target):
    root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    res_root = os.path.join(target, "aar-res")
    stamp = os.path.join(res_root, ".done")
    if not os.path.exists(stamp) or any(os.path.getmtime(a) > os.path.getmtime(stamp) for a in aars):
        shutil.rmtree(res_root, ignore_errors=True)
        known = framework_attrs()
        unknown_seen = set()
        for aar in aars:
            unpack_classes(aar, os.path.join(target, "classes"))
            copy_res(aar, os.path.join(res_root, os.path.basename(aar)[:-4]), known, unknown_seen)
        for aar in glob.glob(os.path.join(target, "test-aars", "*.aar")):
            unpack_classes(aar, os.path.join(target, "test-aars", "classes"))
        # one declaration for each unknown framework attribute that a declare-styleable names as android_X
        os.makedirs(os.path.join(res_root, "android-attrs", "res", "values"))
        with open(os.path.join(res_root, "android-attrs", "res", "values", "attrs.xml"), "w") as f:
            f.write("<resources>\n")
            for name in sorted(unknown_seen):
                f.write('  <attr name="android_%s" format="reference|color|dimension|float|integer|boolean|string"/>\n'
                        % name)
            f.write("</resources>\n")
        open(stamp, "w").close()

    packages = APP_PACKAGES + sorted({aar_package(a) for a in aars} - R_IN_SOURCES - {"com.evdenor.myplaybook"})
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-S", os.path.join(root, "src", "main", "res")]
    for d in sorted(glob.glob(os.path.join(res_root, "*", "res"))):
        cmd += ["-S", d]
    cmd += ["--extra-packages", ":".join(packages), "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main(os.path.abspath(sys.argv[1]))
