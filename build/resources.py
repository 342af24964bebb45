#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to
target/aars, puts their classes on the class paths, runs Debian's aapt over the app's res and
the AARs' res, and writes R (app and AAR packages), R2 and the resource apk with Robolectric's
test_config.properties.

Usage: resources.py <basedir> <build dir>
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, 'aars')
work = os.path.join(target, 'aar')
classes = os.path.join(target, 'aar-classes')
test_classes = os.path.join(target, 'aar-test-classes')
gen = os.path.join(target, 'generated-sources', 'aapt')
apk = os.path.join(target, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_AARS = ('monitor-', 'espresso-idling-resource-')
CLASSES_ONLY = ('support-compat-', 'support-fragment-28', 'viewmodel-1.1.1', 'runtime-1.1.1')   # ARouter's android.support references (ActivityCompat, its fragment routes' Fragment check) need only the classes
APP_PACKAGE = 'cn.ralnoRex'


def unzip_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('.class') and not n.startswith('META-INF/'):
                z.extract(n, dest)


def rewrite_values(text):
    # aapt v1 takes <item type="id" name="x"/> for <id name="x"/>
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        body, seen = m.group(2), set()

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            tag = a.group(0)
            if name.startswith('android:'):
                tag = re.sub(r'\s+format="[^"]*"', '', tag)
            return tag
        body = re.sub(r'<attr\b[^>]*?/>', attr, body)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


def unpack(aar, name):
    dest = os.path.join(work, name)
    stamp = os.path.join(dest, '.done')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for root, _, files in os.walk(os.path.join(dest, 'res')):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            with open(p, encoding='utf-8') as fh:
                text = fh.read()
            folder = os.path.basename(root)
            if folder.startswith('values'):
                new = rewrite_values(text)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)
    open(stamp, 'w').close()
    return dest


def main():
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = unpack(aar, name)
        out = test_classes if name.startswith(TEST_AARS) else classes
        jars = [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar'))
        stamp = os.path.join(dest, '.classes')
        if not os.path.exists(stamp) or not os.path.isdir(out):
            for jar in jars:
                if os.path.exists(jar):
                    unzip_classes(jar, out)
            open(stamp, 'w').close()
        if name.startswith(TEST_AARS + CLASSES_ONLY):
            continue
        manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        if pkg not in packages and pkg != APP_PACKAGE:
            packages.append(pkg)
        if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
            res_dirs.append(os.path.join(dest, 'res'))

    shutil.copytree(classes, os.path.join(target, 'classes'), dirs_exist_ok=True)
    shutil.copytree(test_classes, os.path.join(target, 'test-classes'), dirs_exist_ok=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--extra-packages', ':'.join(packages), '-S', os.path.join(base, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(r, encoding='utf-8') as fh:
        text = fh.read()
    with open(os.path.join(os.path.dirname(r), 'R2.java'), 'w', encoding='utf-8') as fh:
        fh.write(text.replace('public final class R {', 'public final class R2 {'))

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                 % (manifest, apk, APP_PACKAGE))


main()
