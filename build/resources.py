#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin, generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar: its classes.jar (and libs/*.jar)
   onto the class path (target/classes; test-only AARs into target/test-classes), its res/ into
   target/aar-res/<name>/ with the changes Debian's aapt 1 needs.
2. Runs aapt over src/main/res and the libraries' res/, making every R under target/generated-sources/r and
   the resource apk target/resources.ap_ that Robolectric reads (src/test/resources/.../test_config.properties).
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
RES_OUT = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APK = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TEST_ONLY = ('monitor-',)
# R packages the code imports besides the manifest's own
APP_PACKAGES = ['com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game', 'app.about']

HIGH_API = re.compile(r'-v(\d+)$')


def keep_dir(name):
    m = HIGH_API.search(name)
    return not (m and int(m.group(1)) > 29)


def patch_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for attr in re.finditer(r'\s*<attr\b[^>]*?(?:/>|>.*?</attr>)|\s*<!--.*?-->|\s*[^<]+', body, re.S):
            chunk = attr.group(0)
            name = re.search(r'<attr\b[^>]*?\bname="([^"]+)"', chunk)
            if name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
                if name.group(1).startswith('android:'):
                    chunk = re.sub(r'\s+format="[^"]*"', '', chunk)
            out.append(chunk)
        return m.group(1) + ''.join(out) + m.group(3)

    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    return text, macros


def unpack_res(zf, dest):
    macros, files = {}, []
    for entry in zf.namelist():
        if not entry.startswith('res/') or entry.endswith('/'):
            continue
        parts = entry.split('/')
        if len(parts) < 3 or not keep_dir(parts[1]):
            continue
        data = zf.read(entry)
        path = os.path.join(dest, *parts)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if entry.endswith('.xml'):
            text = data.decode('utf-8')
            if parts[1].startswith('values'):
                text, found = patch_values(text)
                macros.update(found)
            text = text.replace('"@id/', '"@+id/')
            files.append(path)
            data = text.encode('utf-8')
        with open(path, 'wb') as f:
            f.write(data)
    if macros:
        for path in files:
            with open(path, encoding='utf-8') as f:
                text = f.read()
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if new != text:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            # a library's .kotlin_module stays: kotlinc finds its top-level (extension) functions through it
            if entry.endswith('/') or (entry.startswith('META-INF/') and not entry.endswith('.kotlin_module')):
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(entry))


def main():
    aars = sorted(glob.glob(os.path.join(AAR_DIR, '*.aar')))
    stamp = os.path.join(TARGET, 'aar.stamp')
    listing = '\n'.join('%s %d' % (os.path.basename(a), os.path.getsize(a)) for a in aars)
    classes = os.path.join(TARGET, 'classes')
    fresh = not (os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(classes))
    packages = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as zf:
            manifest = zf.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(e.startswith('res/') and not e.endswith('/') for e in zf.namelist())
            test_only = name.startswith(TEST_ONLY)
            if has_res and not test_only:
                packages.append((package, os.path.join(RES_OUT, name, 'res')))
            if not fresh:
                continue
            dest = os.path.join(TARGET, 'test-classes' if test_only else 'classes')
            for entry in zf.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    unpack_jar(zf.read(entry), dest)
            if has_res and not test_only:
                shutil.rmtree(os.path.join(RES_OUT, name), ignore_errors=True)
                unpack_res(zf, os.path.join(RES_OUT, name))
    if fresh:
        with open(stamp, 'w') as f:
            f.write(listing)

    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '-J', GEN,
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for _, res in packages:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    extra = APP_PACKAGES + sorted({p for p, _ in packages})
    cmd += ['--auto-add-overlay', '--extra-packages', ':'.join(extra), '-I', FRAMEWORK, '-F', APK]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    # android:lStar was dropped above (aapt 1 does not know it); androidx.core's colour-state-list
    # inflater still reads ColorStateListItem_android_lStar, so it names the app lStar's slot
    for path in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if 'ColorStateListItem_lStar = ' in text and 'ColorStateListItem_android_lStar' not in text:
            text = re.sub(r'(public static final int ColorStateListItem_lStar = (\d+);)',
                          r'\1 public static final int ColorStateListItem_android_lStar = \2;', text)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


if __name__ == '__main__':
    main()
