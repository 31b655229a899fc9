#!/usr/bin/env python3
"""Build step before compiling (Maven runs it at generate-sources).

1. Unzips each AAR that Maven copied to target/aars (target/test-aars) and puts the classes of its
   classes.jar and libs/*.jar into target/classes (target/test-classes).
2. Patches the AAR resource syntax that Debian's aapt rejects.
3. Runs aapt: com.ym.jrjczj.R for the app and its AARs, target/resources.ap_ for Robolectric, and the
   merged manifest under the application id.
4. Writes an R for each AAR package and each other package the code takes R from, as subclasses of
   the app R's nested classes.
5. Copies the first commit's sources, less the files that sources-out.txt names, to target/gen/src
   (SOURCES_OUT may name another list, to try a change to it).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
R_PACKAGE = 'com.ym.jrjczj'
APPLICATION_ID = 'com.zenvora.nmhj'
# Packages whose sources import R from themselves, beside the R namespace.
EXTRA_R_PACKAGES = ['com.zenvora.nmhj', 'com.elvetor.ad', 'com.kwad.sdk', 'com.qq.e']
FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'


def unzip_aars(src, classes):
    out = []
    if not os.path.isdir(src):
        return out
    for d in sorted(os.listdir(src)):
        for f in os.listdir(os.path.join(src, d)):
            if not f.endswith('.aar'):
                continue
            aar = os.path.join(src, d, f)
            dest = os.path.join(T, 'aar-x', f[:-4])
            stamp = os.path.join(dest, '.done')
            if not os.path.exists(stamp):
                shutil.rmtree(dest, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(dest)
                patch_res(dest, f)
                open(stamp, 'w').close()
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    extract_classes(j, classes)
            out.append(dest)
    return out


def extract_classes(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith('/') or n in ('META-INF/MANIFEST.MF', 'module-info.class') or n.startswith('META-INF/versions/'):
                continue
            target = os.path.join(classes, n)
            if not os.path.exists(target):
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, 'wb') as o:
                    o.write(z.read(n))


def patch_res(dest, name):
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res):
        return
    for dirpath, _, files in os.walk(res):
        values = os.path.basename(dirpath).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(dirpath, f)
            s = open(p, encoding='utf-8').read()
            o = s
            if values:
                s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]*)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<attr\s+name="(android:[^"]*)"\s+format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
            elif name.startswith('material-'):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def newest(paths):
    m = 0
    for p in paths:
        if os.path.isfile(p):
            m = max(m, os.path.getmtime(p))
        for dirpath, _, files in os.walk(p):
            for f in files:
                m = max(m, os.path.getmtime(os.path.join(dirpath, f)))
    return m


def aapt(aar_dirs):
    gen = os.path.join(T, 'gen', 'r')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    apk = os.path.join(T, 'resources.ap_')
    inputs = [manifest, res, assets, os.path.abspath(__file__)]
    if os.path.exists(apk) and os.path.getmtime(apk) >= newest(inputs):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # The merged manifest Robolectric reads carries the application id, as an APK's does.
    text = open(manifest, encoding='utf-8').read()
    open(os.path.join(T, 'AndroidManifest.xml'), 'w', encoding='utf-8').write(
        text.replace('package="%s"' % R_PACKAGE, 'package="%s"' % APPLICATION_ID, 1))
    # The resource table takes the application id as its package, as an APK's does, so that
    # getIdentifier(name, type, context.packageName) finds the app's resources; R stays in R_PACKAGE.
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(T, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--custom-package', R_PACKAGE, '-S', res]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in aar_dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        shutil.rmtree(gen, ignore_errors=True)
        if os.path.exists(apk):
            os.remove(apk)
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    r_java = os.path.join(gen, *R_PACKAGE.split('.'), 'R.java')
    s = open(r_java, encoding='utf-8').read()
    s = s.replace('public static final class ', 'public static class ')
    open(r_java, 'w', encoding='utf-8').write(s)
    types = re.findall(r'public static class (\w+) \{', s)
    packages = set(EXTRA_R_PACKAGES)
    for d in aar_dirs:
        txt = os.path.join(d, 'R.txt')
        if os.path.exists(txt) and os.path.getsize(txt) > 0:
            m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
            if m:
                packages.add(m.group(1))
    packages.discard(R_PACKAGE)
    for p in sorted(packages):
        body = ''.join('    public static class %s extends %s.R.%s {}\n' % (t, R_PACKAGE, t) for t in types)
        out = os.path.join(gen, *p.split('.'))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write(
            'package %s;\n\n/** R of %s, the app R\'s resources under this package. */\npublic final class R {\n%s}\n' % (p, p, body))


def sync_sources():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dst = os.path.join(T, 'gen', 'src')
    out_files, out_dirs = set(), []
    listing = os.environ.get('SOURCES_OUT') or os.path.join(ROOT, 'sources-out.txt')
    for line in open(listing, encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line.endswith('/'):
            out_dirs.append(line)
        elif line:
            out_files.add(line)
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in out_files or any(rel.startswith(d) for d in out_dirs):
                continue
            wanted.add(rel)
            a, b = os.path.join(src, rel), os.path.join(dst, rel)
            if not os.path.exists(b) or os.path.getmtime(b) != os.path.getmtime(a):
                os.makedirs(os.path.dirname(b), exist_ok=True)
                shutil.copy2(a, b)
    for dirpath, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(dst, rel))


def main():
    os.makedirs(T, exist_ok=True)
    aar_dirs = unzip_aars(os.path.join(T, 'aars'), os.path.join(T, 'classes'))
    unzip_aars(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'))
    aapt(aar_dirs)
    sync_sources()


if __name__ == '__main__':
    main()
