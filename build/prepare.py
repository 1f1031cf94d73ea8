#!/usr/bin/env python3
"""Build step run by maven-antrun (generate-sources): prepare.py BUILD_DIR INCLUDE_FILE

1. Copies the part of src/main/java and stubs/ that the include list names into BUILD_DIR/included-src, and the
   tests the list names (same patterns, over src/test/java) into BUILD_DIR/included-test.
2. Unpacks every AAR that Maven copied to BUILD_DIR/aar (and aar-test), rewrites its res so that Debian's aapt
   (API 29) accepts it, and unzips its classes onto the class path (BUILD_DIR/classes, test-classes).
3. Runs aapt over src/main/res and the AARs' res: the resource APK for Robolectric and the R class of
   com.mixiyou.xunwang7, whose nested classes the module and library R classes extend.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD, INCLUDE = sys.argv[1], sys.argv[2]
R_PACKAGE = 'com.mixiyou.xunwang7'
# R classes the code imports besides the app's own, and the AARs' packages (read from their manifests below).
EXTRA_R = ['com.dalsalor.yiyuan', 'com.syvonix.lib.applet', 'com.norteria.webgame', 'com.game.sdk',
           'com.sq.sdk.cloudgame', 'androidx.media', 'com.luck.picture.lib', 'com.chad.library',
           'com.mobile.auth', 'com.qiyukf.unicorn']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# AARs whose classes the code uses but whose res needs libraries left out of the build (zxing-lite: camera-scan).
SKIP_RES = ('zxing-lite',)
PIECE = re.compile(r'\.\d+\.(java|kt)$')


def ant_regex(pattern):
    pattern = pattern.strip().lstrip('/')
    if pattern.endswith('/'):
        pattern += '**'
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif pattern.startswith('**', i):
            out, i = out + '.*', i + 2
        elif pattern[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif pattern[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(pattern[i]), i + 1
    return re.compile(out + '$')


def copy_sources(dest, roots):
    lines = [l.split('#')[0].strip() for l in open(INCLUDE)]
    includes = [ant_regex(l) for l in lines if l and not l.startswith('!')]
    excludes = [ant_regex(l[1:]) for l in lines if l.startswith('!')]
    shutil.rmtree(dest, ignore_errors=True)
    count = 0
    for root in roots:
        top = os.path.join(ROOT, root)
        for d, _, files in os.walk(top):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), top).replace(os.sep, '/')
                if not f.endswith(('.java', '.kt')) or PIECE.search(f):
                    continue
                if rel.startswith('com/dalsalor/yiyuan/R$'):  # the generated R holds these classes
                    continue
                if any(r.match(rel) for r in includes) and not any(r.match(rel) for r in excludes):
                    os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy2(os.path.join(d, f), os.path.join(dest, rel))
                    count += 1
    print(f'prepare.py: {count} files of {", ".join(roots)} in the build')


def rewrite_res(res):
    """The rewrites that let aapt v1 read newer AAR resources; none changes their meaning."""
    for d in list(os.listdir(res)):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 31:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = orig = open(p, encoding='utf-8').read()
            if d.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr ([^>]*?)format="[^"]*"\s*([^>]*?name="android:[^"]*")',
                              r'<attr \1\2', text)
                text = re.sub(r'(<attr [^>]*?name="android:[^"]*"[^>]*?)\s*format="[^"]*"', r'\1', text)
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            for name, value in macros.items():
                text = text.replace(f'@macro/{name}"', f'{value}"').replace(f'@macro/{name}<', f'{value}<')
            if text != orig:
                open(p, 'w', encoding='utf-8').write(text)


def unpack_aars(src, classes, packages):
    res_dirs = []
    if not os.path.isdir(src):
        return res_dirs
    for name in sorted(os.listdir(src)):
        aars = [f for f in os.listdir(os.path.join(src, name)) if f.endswith('.aar')]
        if not aars:
            continue
        x = os.path.join(src, name, 'x')
        if not os.path.exists(os.path.join(x, '.unpacked')):
            shutil.rmtree(x, ignore_errors=True)
            zipfile.ZipFile(os.path.join(src, name, aars[0])).extractall(x)
            if os.path.isdir(os.path.join(x, 'res')):
                rewrite_res(os.path.join(x, 'res'))
            jars = [os.path.join(x, 'classes.jar')]
            if os.path.isdir(os.path.join(x, 'libs')):
                jars += [os.path.join(x, 'libs', j) for j in os.listdir(os.path.join(x, 'libs')) if j.endswith('.jar')]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                                if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
            open(os.path.join(x, '.unpacked'), 'w').close()
        manifest = os.path.join(x, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(x, 'res')
        if os.path.isdir(res) and os.listdir(res) and not name.startswith(SKIP_RES):
            res_dirs.append(res)
    return res_dirs


def run_aapt(res_dirs, dest, packages):
    gen = os.path.join(BUILD, 'aapt-gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    if os.path.isdir(os.path.join(ROOT, 'src/main/res')):
        cmd += ['-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--custom-package', R_PACKAGE, '-F', os.path.join(BUILD, 'app-resources.ap_')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    subprocess.run(cmd, check=True)
    r_java = open(os.path.join(gen, *R_PACKAGE.split('.'), 'R.java'), encoding='utf-8').read()
    r_java = r_java.replace('public static final class', 'public static class')
    out = os.path.join(dest, *R_PACKAGE.split('.'))
    os.makedirs(out, exist_ok=True)
    open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write(r_java)
    kinds = re.findall(r'public static class (\w+) \{', r_java)
    for p in sorted(set(packages) - {R_PACKAGE}):
        d = os.path.join(dest, *p.split('.'))
        if os.path.isdir(d) and any(f.startswith('R$') for f in os.listdir(d)):
            continue  # the tree keeps this package's R as R$ classes
        os.makedirs(d, exist_ok=True)
        body = ''.join(f'  public static class {k} extends {R_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        open(os.path.join(d, 'R.java'), 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')


def main():
    dest = os.path.join(BUILD, 'included-src')
    copy_sources(dest, ('src/main/java', 'stubs'))
    copy_sources(os.path.join(BUILD, 'included-test'), ('src/test/java',))
    packages = list(EXTRA_R)
    classes, test_classes = os.path.join(BUILD, 'classes'), os.path.join(BUILD, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    res_dirs = unpack_aars(os.path.join(BUILD, 'aar'), classes, packages)
    unpack_aars(os.path.join(BUILD, 'aar-test'), test_classes, [])
    run_aapt(res_dirs, dest, packages)


main()
