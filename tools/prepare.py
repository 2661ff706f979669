#!/usr/bin/env python3
"""Prepares what the Maven build needs before it starts (run by tools/prepare.sh):
unpacks the Android libraries (AARs) fetched by build-deps/pom.xml into one class jar,
runs Debian's aapt over the app's resources and the libraries' resources to write R.java and
the packed resources, and writes the file through which Robolectric finds them."""
import io, os, re, shutil, subprocess, tempfile, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS = os.path.join(T, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack():
    """Merges each AAR's classes.jar and libs/*.jar into target/libs/android-libs.jar;
    unpacks each AAR's res/ and returns (res dirs, manifest packages)."""
    os.makedirs(os.path.join(T, 'libs'), exist_ok=True)
    seen, res_dirs, packages = set(), [], []
    jar_path = os.path.join(T, 'libs', 'android-libs.jar')
    out = zipfile.ZipFile(jar_path + f'.{os.getpid()}', 'w', zipfile.ZIP_DEFLATED)
    for name in sorted(os.listdir(AARS)):
        path = os.path.join(AARS, name)
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        with zipfile.ZipFile(path) as aar:
            names = aar.namelist()
            for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                with zipfile.ZipFile(io.BytesIO(aar.read(inner))) as jar:
                    for e in jar.infolist():
                        # Kotlin finds a library's top-level functions (ktx extensions) through its
                        # META-INF/*.kotlin_module; other META-INF entries are dropped
                        meta = e.filename.startswith('META-INF/') and not (
                            e.filename.startswith('META-INF/services/') or e.filename.endswith('.kotlin_module'))
                        if e.is_dir() or e.filename in seen or meta:
                            continue
                        seen.add(e.filename)
                        out.writestr(e.filename, jar.read(e))
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            manifest = aar.read('AndroidManifest.xml').decode('utf-8', 'replace')
            if res:
                dest = os.path.join(T, 'aar-res', base)
                for n in res:
                    target = os.path.join(dest, n)
                    if os.path.exists(target):
                        continue
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    data = aar.read(n)
                    if n.startswith('res/values'):
                        # aapt 10 knows ids only as <item type="id">, not the newer <id> tag
                        data = re.sub(rb'<id name=', b'<item type="id" name=', data)
                    with open(target, 'wb') as f:
                        f.write(data)
                res_dirs.append(os.path.join(dest, 'res'))
                packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    out.close()
    os.replace(jar_path + f'.{os.getpid()}', jar_path)
    return res_dirs, packages


def add_navigation(gen):
    """aapt 10 has no navigation resource type: the graphs live in res/xml, and R.navigation
    gives each graph's name the id of its res/xml file."""
    xml_dir = os.path.join(ROOT, 'src', 'main', 'res', 'xml')
    graphs = sorted(f[:-4] for f in os.listdir(xml_dir)
                    if f.endswith('.xml') and '<navigation' in open(os.path.join(xml_dir, f)).read())
    r_java = os.path.join(gen, 'jp', 'pellazo', 'jp_bank', 'bankbookapp', 'R.java')
    src = open(r_java).read()
    fields = ''.join(f'        public static final int {g}=xml.{g};\n' for g in graphs)
    src = src.rstrip().rstrip('}') + '    public static final class navigation {\n' + fields + '    }\n}\n'
    open(r_java, 'w').write(src)


def aapt(res_dirs, packages):
    gen, tmp = os.path.join(T, 'generated-sources', 'r'), tempfile.mkdtemp(dir=T)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', tmp, '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    # The app's assets (the key files it reads) are packed with the resources
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(sorted(set(packages))), '-F', tmp + '.ap_']
    subprocess.run(cmd, check=True)
    add_navigation(tmp)
    # Moved into place whole, so that a compile running meanwhile never reads half a file
    for root, _, files in os.walk(tmp):
        for f in files:
            dest = os.path.join(gen, os.path.relpath(root, tmp), f)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.replace(os.path.join(root, f), dest)
    os.replace(tmp + '.ap_', apk)
    shutil.rmtree(tmp)
    conf = os.path.join(T, 'test-config', 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n'
                'android_custom_package=jp.pellazo.jp_bank.bankbookapp\n')


if __name__ == '__main__':
    aapt(*unpack())
